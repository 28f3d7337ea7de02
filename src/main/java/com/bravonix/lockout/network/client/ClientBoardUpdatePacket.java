/*
 * Carries one updated board goal to the client, which stores it at the goal's own index in the
 * client board list and then refreshes its item display. The payload is a single Goal and uses
 * that goal's codec for its wire form.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.Goal;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public record ClientBoardUpdatePacket(Goal goal) implements CustomPacketPayload {
    /**
     * The payload has one field, so its encoding is exactly what Goal.STREAM_CODEC writes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientBoardUpdatePacket> STREAM_CODEC =
            StreamCodec.composite(
                    Goal.STREAM_CODEC, ClientBoardUpdatePacket::goal,
                    ClientBoardUpdatePacket::new
            );
    public static final Identifier ID = LockoutBingo.id("board_update_client");
    /**
     * Payload handling is keyed on this type, which wraps ID.
     */
    public static final Type<ClientBoardUpdatePacket> TYPE = new Type<>(ID);

    @NotNull
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        // Replaces the entry at goal.index rather than appending, so updates arriving in any order
        // leave the other goals' positions unchanged.
        LockoutClientData.boardGoals.set(goal.index, goal);
        LockoutClientData.setItem(goal, false);
    }
}
