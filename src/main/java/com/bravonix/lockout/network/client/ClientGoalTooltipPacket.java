/*
 * Sends one tooltip line for a goal to a single player; on the client, the line is added under a
 * string key to the board goal at that index. The two static helpers build the packet on the
 * server side. Each sends only when the player is a ServerPlayer, so a client-side player gets
 * nothing, and each colours the text gray. They differ in component type, stored key and the
 * overwrite flag passed on to the goal.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.Goal;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.NonNull;

public record ClientGoalTooltipPacket(int index, String key, Component tooltip, boolean overwrite) implements CustomPacketPayload {
    /**
     * Fields are encoded in the order listed: index, key, tooltip component, then the overwrite
     * flag.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientGoalTooltipPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ClientGoalTooltipPacket::index,
            ByteBufCodecs.STRING_UTF8, ClientGoalTooltipPacket::key, ComponentSerialization.STREAM_CODEC, ClientGoalTooltipPacket::tooltip,
            ByteBufCodecs.BOOL, ClientGoalTooltipPacket::overwrite,
            ClientGoalTooltipPacket::new
    );
    public static final Identifier ID = LockoutBingo.id("goal_tooltip_client");
    public static final Type<ClientGoalTooltipPacket> TYPE = new Type<>(ID);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(ClientPlayNetworking.Context context) {
        LockoutClientData.boardGoals.get(index).addTooltip(key, tooltip, overwrite);
    }

    public static void translatable(Player player, Goal goal, String key, String tooltip) {
        // Example: key "kills" gives the translation key "tooltip.lockoutbingo.kills", with
        // tooltip as its single argument, and is stored under "translatable_kills". This keeps it
        // from colliding with a literal call that uses the same key.
        String mapped = "tooltip.lockoutbingo." + key;
        if (player instanceof ServerPlayer serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, new ClientGoalTooltipPacket(goal.index, "translatable_" + key,
                    Component.translatable(mapped, tooltip).withColor(TextColor.GRAY), true));
        }
    }

    public static void literal(Player player, Goal goal, String key, String tooltip) {
        if (player instanceof ServerPlayer serverPlayer) {
            // Literal lines are sent with overwrite false, while translatable ones pass true.
            ServerPlayNetworking.send(serverPlayer, new ClientGoalTooltipPacket(goal.index, key,
                    Component.literal(tooltip).withColor(TextColor.GRAY), false));
        }
    }
}
