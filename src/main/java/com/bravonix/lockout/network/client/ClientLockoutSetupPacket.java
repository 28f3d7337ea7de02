/*
 * Starts or resyncs a lockout game on the client from one packet carrying flags, team, game state
 * name, freeze and goal-rush times, and the board and sound goal lists. The handler first resets
 * per-game client state unless the packet is a login resync. It then overwrites the shared
 * LockoutClientData fields and the game state, and plays a bell when there is no freeze. Last, it
 * calls initializeGoals once every field has been updated.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.StatsCounter;

import org.jspecify.annotations.NonNull;

public record ClientLockoutSetupPacket(boolean gameStarted, boolean login, int team, boolean resetPlayer, String gameState, int freezeTime, int goalRushTime, List<Goal> boardGoals, List<Identifier> soundGoals) implements CustomPacketPayload {

    public static final StreamCodec<RegistryFriendlyByteBuf, ClientLockoutSetupPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, ClientLockoutSetupPacket::gameStarted, ByteBufCodecs.BOOL, ClientLockoutSetupPacket::login, ByteBufCodecs.INT, ClientLockoutSetupPacket::team,
            ByteBufCodecs.BOOL, ClientLockoutSetupPacket::resetPlayer, ByteBufCodecs.STRING_UTF8, ClientLockoutSetupPacket::gameState,
            ByteBufCodecs.INT, ClientLockoutSetupPacket::freezeTime, ByteBufCodecs.INT, ClientLockoutSetupPacket::goalRushTime,
            Goal.STREAM_CODEC.apply(ByteBufCodecs.list()), ClientLockoutSetupPacket::boardGoals, Identifier.STREAM_CODEC.apply(ByteBufCodecs.list()), ClientLockoutSetupPacket::soundGoals,
            ClientLockoutSetupPacket::new
    );
    public static final Identifier ID = LockoutBingo.id("lockout_setup_client");
    public static final Type<ClientLockoutSetupPacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        LocalPlayer player = context.player();
        // A login packet skips this block, so scores, completions, timer, stats and inventory keep
        // their current values; only a non-login packet clears them.
        if (!login) {
            player.stats = new StatsCounter();
            if (resetPlayer) player.getInventory().clearContent();
            LockoutClientData.team1Score = 0;
            LockoutClientData.team2Score = 0;
            // Completions restart as a fresh array of 25 zero bytes.
            LockoutClientData.completions = new byte[25];
            // With freezeTime 3 the timer starts at -3; with 0 it starts at 0.
            LockoutClientData.timer = -freezeTime;
        }
        LockoutClientData.gameStarted = gameStarted;
        // Enum.valueOf throws IllegalArgumentException if the string names no GameState constant,
        // which stops the handler before the goal lists are replaced.
        LockoutData.gameState = GameState.valueOf(gameState);
        // Both lists are copied into new ArrayLists, and ClientGoalUpdatePacket later changes the
        // board list in place with set.
        LockoutClientData.boardGoals = new ArrayList<>(boardGoals);
        LockoutClientData.soundGoals = new ArrayList<>(soundGoals);
        LockoutClientData.goalRushTime = goalRushTime;
        if (freezeTime == 0) player.playSound(SoundEvents.NOTE_BLOCK_BELL.value(), 2f, 1f);
        LockoutClientData.initializeGoals(false);
    }
}
