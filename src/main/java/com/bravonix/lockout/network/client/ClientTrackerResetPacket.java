/*
 * Carries a compass stack and tracking indices from the server to the client. The codec writes the
 * stack, then trackedId, then ignoreId, and decodes them in that order. handle gives the stack to
 * the local player and resets playerTracked and ignoreTrackingId, which CompassItemMixin.use reads
 * and steps when the compass is used.
 */
package com.bravonix.lockout.network.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record ClientTrackerResetPacket(ItemStack stack, int trackedId, int ignoreId) implements CustomPacketPayload {

    // Codec
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientTrackerResetPacket> STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC, ClientTrackerResetPacket::stack,
            ByteBufCodecs.INT, ClientTrackerResetPacket::trackedId,
            ByteBufCodecs.INT, ClientTrackerResetPacket::ignoreId,
            ClientTrackerResetPacket::new);

    // Resource Identifier
    public static final Identifier ID = LockoutBingo.rl("tracker_reset_client");

    public static final Type<ClientTrackerResetPacket> TYPE = new Type<>(ID);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(final IPayloadContext context) {
        // The work is queued onto the game thread because the local player and the
        // LockoutClientData statics are touched there.
        context.enqueueWork(() -> {
            LocalPlayer player = Minecraft.getInstance().player;
            // With no local player, the whole packet is dropped, including the state reset below.
            if (player == null) return;

            player.addItem(stack);

            // Update local compass control
            LockoutClientData.playerTracked = trackedId;
            // use skips this index once when cycling in BLACKOUT.
            LockoutClientData.ignoreTrackingId = ignoreId;
        });
    }
}
