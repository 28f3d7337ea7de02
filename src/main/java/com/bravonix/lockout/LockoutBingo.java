/*
 * Sets up the side of the mod shared by client and server. Class loading registers the board menu
 * type and a per-player team attachment. `onInitialize` then sets up goal items, registers every
 * payload type in both directions, attaches server receivers for the two serverbound payloads and
 * finally installs the server event hooks. The `id` helper gives each of these registrations an
 * identifier in the mod's namespace, so client code can refer to the same objects.
 */
package com.bravonix.lockout;

import com.mojang.serialization.Codec;
import com.bravonix.lockout.core.GoalItems;
import com.bravonix.lockout.gui.BoardMenu;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;
import com.bravonix.lockout.network.client.ClientLockoutSetupPacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.network.client.ClientTimerUpdatePacket;
import com.bravonix.lockout.network.server.HeardSoundPacket;
import com.bravonix.lockout.network.server.ToggleBoardPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LockoutBingo implements ModInitializer {

    public static final String MOD_ID = "lockoutbingo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registered in a static initializer, so the menu type exists before any initializer runs.
     */
    public static final MenuType<BoardMenu> BOARD = Registry.register(
            BuiltInRegistries.MENU, id("board"), new MenuType<>((containerId, inventory) -> new BoardMenu(containerId), FeatureFlagSet.of()));

    /**
     * Integer team value stored on each entity. It starts at 0, is saved with the world through
     * `Codec.INT` and is synced only to the entity that carries it. `copyOnDeath` makes a
     * respawned player keep the team.
     */
    public static final AttachmentType<Integer> TEAM = AttachmentRegistry.create(
            id("team"),
            builder -> builder
                    .initializer(() -> 0)
                    .persistent(Codec.INT)
                    .syncWith(ByteBufCodecs.INT, AttachmentSyncPredicate.targetOnly())
                    .copyOnDeath()
    );

    @Override
    public void onInitialize() {
        // Goal items are set up before any payload is registered or any receiver can fire.
        GoalItems.init();

        // Clientbound
        PayloadTypeRegistry.clientboundPlay().register(ClientGoalTooltipMapPacket.TYPE, ClientGoalTooltipMapPacket.STREAM_CODEC);
        // Every clientbound type registered here needs a matching receiver in the client
        // initializer, or the client cannot handle those packets.
        PayloadTypeRegistry.clientboundPlay().register(ClientGoalTooltipPacket.TYPE, ClientGoalTooltipPacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(ClientGoalUpdatePacket.TYPE, ClientGoalUpdatePacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(ClientLockoutSetupPacket.TYPE, ClientLockoutSetupPacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(ClientLockoutUpdatePacket.TYPE, ClientLockoutUpdatePacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(ClientTimerUpdatePacket.TYPE, ClientTimerUpdatePacket.STREAM_CODEC);

        // Serverbound
        PayloadTypeRegistry.serverboundPlay().register(HeardSoundPacket.TYPE, HeardSoundPacket.STREAM_CODEC);
        // Both serverbound types are registered before the receivers below are attached to them.
        PayloadTypeRegistry.serverboundPlay().register(ToggleBoardPacket.TYPE, ToggleBoardPacket.STREAM_CODEC);
        // Each receiver passes the payload's own `handle` method the networking context, so the
        // handling logic stays inside the packet classes.
        ServerPlayNetworking.registerGlobalReceiver(HeardSoundPacket.TYPE, (payload, context) -> payload.handle(context));
        ServerPlayNetworking.registerGlobalReceiver(ToggleBoardPacket.TYPE, (payload, context) -> payload.handle(context));

        // Server event hooks are installed last, after all payload types and receivers exist.
        LockoutServerEvents.init();
    }

    /**
     * Builds an identifier under `MOD_ID`; for example, `id("board")` gives `lockoutbingo:board`.
     */
    public static Identifier id(String id) {
        return Identifier.fromNamespaceAndPath(MOD_ID, id);
    }
}
