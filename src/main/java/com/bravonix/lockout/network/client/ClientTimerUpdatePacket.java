/*
 * Sends the current game timer to the client, which stores it and, at the end of a countdown,
 * plays a cue. Values -3, -2 and -1 each play a banjo note and 0 plays a bell. Positive values and
 * anything below -3 stay silent.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

import org.jspecify.annotations.NonNull;

public record ClientTimerUpdatePacket(int timer) implements CustomPacketPayload {
    public static final StreamCodec<ByteBuf, ClientTimerUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ClientTimerUpdatePacket::timer,
            ClientTimerUpdatePacket::new
    );
    public static final Identifier ID = LockoutBingo.id("timer_update_client");
    public static final Type<ClientTimerUpdatePacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    public void handle(ClientPlayNetworking.Context context) {
        // Stored before the early return, so every value, positive or not, updates the client
        // timer.
        LockoutClientData.timer = timer;
        if (timer > 0) return;
        LocalPlayer player = context.player();
        // If updates arrive for -3, -2, -1 and 0 in turn, the player hears three banjo notes and
        // then the bell.
        if (timer == -3) player.playSound(SoundEvents.NOTE_BLOCK_BANJO.value(), 2f, 1f);
        else if (timer == -2) player.playSound(SoundEvents.NOTE_BLOCK_BANJO.value(), 2f, 1f);
        else if (timer == -1) player.playSound(SoundEvents.NOTE_BLOCK_BANJO.value(), 2f, 1f);
        else if (timer == 0) player.playSound(SoundEvents.NOTE_BLOCK_BELL.value(), 2f, 1f);
    }
}
