/*
 * Carries a goal's full tooltip map from server to client and hands the whole map to the board
 * goal at the given index. The codec writes the index as an int, followed by the map as string
 * keys paired with chat components. Decoding into a LinkedHashMap keeps the entries in the order
 * they were written, so the tooltip lines keep the sender's order.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;

import java.util.LinkedHashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public record ClientGoalTooltipMapPacket(int index, LinkedHashMap<String, Component> tooltips) implements CustomPacketPayload {
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientGoalTooltipMapPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ClientGoalTooltipMapPacket::index,
            ByteBufCodecs.map(LinkedHashMap::new, ByteBufCodecs.STRING_UTF8, ComponentSerialization.STREAM_CODEC), ClientGoalTooltipMapPacket::tooltips,
            ClientGoalTooltipMapPacket::new
    );
    public static final Identifier ID = LockoutBingo.id("goal_tooltip_map_client");
    public static final Type<ClientGoalTooltipMapPacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        // The index must lie within the client's current board list, or List.get throws
        // IndexOutOfBoundsException.
        LockoutClientData.boardGoals.get(index).setTooltips(tooltips);
    }
}
