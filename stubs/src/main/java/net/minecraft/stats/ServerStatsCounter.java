// Stand-in for the host (shared/STANDIN.md): a player's statistics on the server, saved to its file.
package net.minecraft.stats;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerStatsCounter extends StatsCounter {
    private final Path file;

    public ServerStatsCounter(MinecraftServer server, Path file) {
        this.file = file;
    }

    public void markAllDirty() {
    }

    /**
     * Sends nothing; Minecraft sends changed stats.
     */
    public void sendStats(ServerPlayer player) {
    }
    /** Writes the statistics to the player's file. */
    public void save() {
        try {
            java.nio.file.Files.createDirectories(file.getParent());
            java.nio.file.Files.writeString(file, stats.toString());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
