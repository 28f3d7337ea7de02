/*
 * While LockoutData.resettingPlayer is set, these hooks make a player's advancements and stats
 * lookups start from scratch. The saved JSON file for that UUID is deleted, a new tracker is built
 * on the same path and stored in the server's shadowed map, and the vanilla lookup is skipped by
 * returning that tracker. When the flag is clear, the vanilla methods run as normal. The flag must
 * therefore be set before these getters are reached for a reset.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerList.class)
public class PlayerListMixin {
    @Final @Shadow private MinecraftServer server;
    @Final @Shadow private Map<UUID, PlayerAdvancements> advancements;
    @Final @Shadow private Map<UUID, ServerStatsCounter> stats;

    @Inject(method = "getPlayerAdvancements", at = @At("HEAD"), cancellable = true)
    public void getPlayerAdvancements(ServerPlayer player, CallbackInfoReturnable<PlayerAdvancements> cir) {
        if (!LockoutData.resettingPlayer) return;

        // The file is named by the player's UUID inside the advancements folder.
        Path advancementFile = this.server.getWorldPath(LevelResource.PLAYER_ADVANCEMENTS_DIR).resolve(player.getUUID() + ".json");

        try {
            // If deletion fails, the error is ignored and the new tracker is still built on the
            // same path.
            Files.deleteIfExists(advancementFile);
        } catch (IOException ignored) {
        }

        PlayerAdvancements playerAdvancements = new PlayerAdvancements(this.server.getFixerUpper(), this.server.getPlayerList(), this.server.getAdvancements(), advancementFile, player);
        // This replaces any cached tracker, so later lookups made without the flag return this
        // fresh one.
        this.advancements.put(player.getUUID(), playerAdvancements);

        // Fake players get a tracker but are not bound to it.
        if (!(player instanceof FakePlayer)) {
            playerAdvancements.setPlayer(player);
        }

        // The vanilla body is skipped and the fresh tracker is returned to the caller.
        cir.cancel();
        cir.setReturnValue(playerAdvancements);
    }

    @Inject(method = "getPlayerStats", at = @At("HEAD"), cancellable = true)
    public void getPlayerStats(Player player, CallbackInfoReturnable<ServerStatsCounter> cir) {
        if (!LockoutData.resettingPlayer) return;

        // Same reset for stats: the per-UUID file in the stats folder is deleted, and a new
        // counter replaces the cached one.
        Path stats = this.server.getWorldPath(LevelResource.PLAYER_STATS_DIR).resolve(player.getUUID() + ".json");

        try {
            Files.deleteIfExists(stats);
        } catch (IOException ignored) {
        }

        // The counter is built on the same path, so later saves recreate the file.
        ServerStatsCounter playerStats = new ServerStatsCounter(this.server, stats);
        this.stats.put(player.getUUID(), playerStats);

        cir.cancel();
        cir.setReturnValue(playerStats);
    }
}
