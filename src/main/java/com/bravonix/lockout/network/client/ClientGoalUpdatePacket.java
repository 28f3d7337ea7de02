/*
 * Pushes one updated goal to the client, which overwrites the board slot named by the goal's own
 * index. The replace flag then picks the follow-up. True refreshes the client's item for that goal
 * through LockoutClientData.setItem, and false plays a note-block chime to the local player
 * instead.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.Goal;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

import org.jspecify.annotations.NonNull;

public record ClientGoalUpdatePacket(Goal goal, boolean replace) implements CustomPacketPayload {
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientGoalUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            Goal.STREAM_CODEC, ClientGoalUpdatePacket::goal,
            ByteBufCodecs.BOOL, ClientGoalUpdatePacket::replace,
            ClientGoalUpdatePacket::new
    );
    public static final Identifier ID = LockoutBingo.id("goal_update_client");
    public static final Type<ClientGoalUpdatePacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        // The slot comes from goal.index inside the decoded goal, not from a separate field. It
        // must lie within the current board list, or List.set throws.
        LockoutClientData.boardGoals.set(goal.index, goal);
        if (replace) {
            LockoutClientData.setItem(goal, false);
        } else {
            context.player().playSound(SoundEvents.NOTE_BLOCK_CHIME.value());
        }
    }
}
