/*
 * Sent from client to server when a tracking compass is used. It stores the chosen index as
 * TrackedId in the compass at the given inventory slot, and CompassItemMixin.inventoryTick reads
 * that on later ticks. The codec encodes slot, then id, as plain ints.
 */
package com.bravonix.lockout.network.server;

import com.bravonix.lockout.LockoutBingo;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record TrackerUpdatePacket(int slot, int id) implements CustomPacketPayload {

    // Codec
    public static final StreamCodec<ByteBuf, TrackerUpdatePacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, TrackerUpdatePacket::slot,
            ByteBufCodecs.INT, TrackerUpdatePacket::id,
            TrackerUpdatePacket::new);

    // Resource Identifier
    public static final Identifier ID = LockoutBingo.rl("tracker_update");

    public static final Type<TrackerUpdatePacket> TYPE = new Type<>(ID);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(final IPayloadContext context) {
        context.enqueueWork(() -> {
            // context.player() is the sender, so only their own inventory is changed.
            var items = context.player().getInventory().getNonEquipmentItems();
            // Slot is -1 when the compass is not in the main inventory (e.g. offhand)
            if (slot < 0 || slot >= items.size()) return;
            ItemStack compass = items.get(slot);
            CustomData data = compass.get(DataComponents.CUSTOM_DATA);
            // The slot may now hold a different item, since the inventory can change before this
            // runs. Stacks without custom data are left alone.
            if (data == null) return;
            // copyTag returns a copy, so the edited tag must be written back with set, or the
            // stack stays unchanged.
            CompoundTag tag = data.copyTag();
            // id is stored without a range check; inventoryTick checks bounds and treats an
            // out-of-range id as no target.
            tag.putInt("TrackedId", id);
            compass.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        });
    }
}
