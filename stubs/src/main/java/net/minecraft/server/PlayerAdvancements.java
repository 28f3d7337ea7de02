// Stand-in for the host (shared/STANDIN.md): a player's advancement progress.
package net.minecraft.server;

import com.mojang.datafixers.DataFixer;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class PlayerAdvancements {
    private final Path playerSavePath;
    private final Set<Identifier> done = new HashSet<>();
    private ServerPlayer player;

    public PlayerAdvancements(DataFixer dataFixer, PlayerList playerList, ServerAdvancementManager manager, Path playerSavePath, ServerPlayer player) {
        this.playerSavePath = playerSavePath;
        this.player = player;
    }

    public void setPlayer(ServerPlayer player) {
        this.player = player;
    }

    /** Completes the advancement's criterion; the first time, the player gets its rewards. */
    public boolean award(AdvancementHolder holder, String criterion) {
        // Any one criterion completes it here; Minecraft awards only when every requirement is
        // met.
        if (!done.add(holder.id())) return false;
        holder.value().rewards().grant(player);
        return true;
    }
    /** Writes the done advancements to the player's file. */
    public void save() {
        try {
            java.nio.file.Files.createDirectories(playerSavePath.getParent());
            java.nio.file.Files.writeString(playerSavePath, done.toString());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
