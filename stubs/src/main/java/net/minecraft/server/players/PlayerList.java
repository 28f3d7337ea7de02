// Stand-in for the host (shared/STANDIN.md): the players on the server, joining, leaving and respawning, with their advancement and statistic trackers.
package net.minecraft.server.players;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, ServerStatsCounter> stats = new HashMap<>();
    private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer player : players) {
            if (player.getGameProfile().name().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer player : players) {
            if (player.getUUID().equals(id)) return player;
        }
        return null;
    }

    public void op(UUID id) {
        ops.add(id);
    }

    public boolean isOp(UUID id) {
        return ops.contains(id);
    }

    /** A player joins. */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        ServerPlayerEvents.JOIN.invoker().onJoin(player);
    }

    /** A player leaves. */
    public void remove(ServerPlayer player) {
        // Only the trackers are saved here; the game also removes the player's stats and
        // advancement trackers from its maps and saves the player's own data.
        players.remove(player);
        player.getAdvancements().save();
        player.getStats().save();
    }

    /**
     * The player comes back after death (alive false) or from the End (alive true) as a new player object that
     * keeps the attachments marked copyOnDeath (all of them when alive).
     */
    public ServerPlayer respawn(ServerPlayer old, boolean alive) {
        // Always the overworld here; the game picks the level from the player's respawn point.
        ServerPlayer player = new ServerPlayer(server, server.overworld(), old.getGameProfile());
        player.connection = old.connection;
        old.attachments().forEach((type, value) -> {
            if (alive || type.copyOnDeath()) player.attachments().put(type, value);
        });
        players.set(players.indexOf(old), player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, alive);
        return player;
    }

    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
        UUID id = player.getUUID();
        PlayerAdvancements playerAdvancements = advancements.get(id);
        if (playerAdvancements == null) {
            Path file = server.getWorldPath(LevelResource.PLAYER_ADVANCEMENTS_DIR).resolve(id + ".json");
            playerAdvancements = new PlayerAdvancements(server.getFixerUpper(), this, server.getAdvancements(), file, player);
            advancements.put(id, playerAdvancements);
        }
        playerAdvancements.setPlayer(player);
        return playerAdvancements;
    }

    public ServerStatsCounter getPlayerStats(Player player) {
        UUID id = player.getUUID();
        ServerStatsCounter counter = stats.get(id);
        if (counter == null) {
            counter = new ServerStatsCounter(server, server.getWorldPath(LevelResource.PLAYER_STATS_DIR).resolve(id + ".json"));
            stats.put(id, counter);
        }
        return counter;
    }

    public void saveAll() {
        for (ServerPlayer player : players) {
            player.getAdvancements().save();
            player.getStats().save();
        }
    }
}
