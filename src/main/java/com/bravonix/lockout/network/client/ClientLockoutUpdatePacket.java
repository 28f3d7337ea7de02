/*
 * Delivers a score update to the client: both team scores, the completion bytes, an optional new
 * sound-goal list and three event flags. The handler plays at most one cue, chosen in priority
 * order: sudden death, then game over, then awarded. It then writes the received values into
 * LockoutClientData.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

import org.jspecify.annotations.NonNull;

public record ClientLockoutUpdatePacket(int team1Score, int team2Score, List<Identifier> soundGoals, byte[] completions, boolean awarded, boolean gameOver, boolean suddenDeath) implements CustomPacketPayload {
    /**
     * This codec needs only a FriendlyByteBuf because every field is a plain int, identifier list,
     * length-prefixed byte array or boolean, with no registry lookups.
     */
    public static final StreamCodec<FriendlyByteBuf, ClientLockoutUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ClientLockoutUpdatePacket::team1Score, ByteBufCodecs.INT, ClientLockoutUpdatePacket::team2Score,
            Identifier.STREAM_CODEC.apply(ByteBufCodecs.list()), ClientLockoutUpdatePacket::soundGoals, ByteBufCodecs.BYTE_ARRAY, ClientLockoutUpdatePacket::completions,
            ByteBufCodecs.BOOL, ClientLockoutUpdatePacket::awarded, ByteBufCodecs.BOOL, ClientLockoutUpdatePacket::gameOver, ByteBufCodecs.BOOL, ClientLockoutUpdatePacket::suddenDeath,
            ClientLockoutUpdatePacket::new
    );
    public static final Identifier ID = LockoutBingo.id("lockout_update_client");
    public static final Type<ClientLockoutUpdatePacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        LocalPlayer player = context.player();
        // Example: with suddenDeath and gameOver both true, only the two bass notes play, at pitch
        // 0 and 1; the chime needs suddenDeath to be false.
        if (suddenDeath) {
            player.playSound(SoundEvents.NOTE_BLOCK_BASS.value(), 3, 0);
            player.playSound(SoundEvents.NOTE_BLOCK_BASS.value(), 3, 1);
        } else if (gameOver) {
            player.playSound(SoundEvents.NOTE_BLOCK_CHIME.value(), 3, 1);
        } else if (awarded) player.playSound(SoundEvents.ARROW_HIT_PLAYER);
        LockoutClientData.team1Score = team1Score;
        LockoutClientData.team2Score = team2Score;
        // An empty list means no change, so the previous sound goals stay, and this packet cannot
        // clear the list.
        if (!soundGoals.isEmpty()) LockoutClientData.soundGoals = new ArrayList<>(soundGoals);
        // The received array is stored directly, replacing the one the setup packet created.
        LockoutClientData.completions = completions;
    }
}
