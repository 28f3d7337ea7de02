/*
 * Sets up the client side. It registers two key mappings, the screen for the board menu type and a
 * HUD element drawn after the crosshair. It also attaches receivers for the six clientbound
 * payload types, each handing the context to the payload's `handle` method. An end-of-tick handler
 * turns key presses into a `ToggleBoardPacket` or an overlay toggle. While a game runs, the same
 * handler advances the animation counter and item cycling kept in `LockoutClientData`.
 */
package com.bravonix.lockout;

import com.bravonix.lockout.client.BoardGoalsOverlay;
import com.bravonix.lockout.client.Keybinds;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.gui.BoardScreen;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;
import com.bravonix.lockout.network.client.ClientLockoutSetupPacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.network.client.ClientTimerUpdatePacket;
import com.bravonix.lockout.network.server.ToggleBoardPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;

public class LockoutBingoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyMappingHelper.registerKeyMapping(Keybinds.FULLSCREEN_BOARD);
        KeyMappingHelper.registerKeyMapping(Keybinds.TOGGLE_BOARD_OVERLAY);
        // Binds the menu type from the shared initializer to its screen, so opening that menu
        // shows `BoardScreen`.
        MenuScreens.register(LockoutBingo.BOARD, BoardScreen::new);
        HudElementRegistry.attachElementAfter(VanillaHudElements.CROSSHAIR,
                LockoutBingo.id("board_overlay"), new BoardGoalsOverlay());

        ClientPlayNetworking.registerGlobalReceiver(ClientGoalTooltipMapPacket.TYPE, (payload, context) -> payload.handle(context));
        ClientPlayNetworking.registerGlobalReceiver(ClientGoalTooltipPacket.TYPE, (payload, context) -> payload.handle(context));
        ClientPlayNetworking.registerGlobalReceiver(ClientGoalUpdatePacket.TYPE, (payload, context) -> payload.handle(context));
        ClientPlayNetworking.registerGlobalReceiver(ClientLockoutSetupPacket.TYPE, (payload, context) -> payload.handle(context));
        ClientPlayNetworking.registerGlobalReceiver(ClientLockoutUpdatePacket.TYPE, (payload, context) -> payload.handle(context));
        ClientPlayNetworking.registerGlobalReceiver(ClientTimerUpdatePacket.TYPE, (payload, context) -> payload.handle(context));

        // Runs once per client tick, after the tick finishes.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (Keybinds.FULLSCREEN_BOARD.consumeClick()) ClientPlayNetworking.send(new ToggleBoardPacket(true));
            // The fullscreen key above works at any time. Everything after this line, including
            // the overlay key and animation, is skipped until `gameStarted` is true.
            if (!LockoutClientData.gameStarted) return;
            // Drains every click queued this tick, and each one flips `showOverlay`, so two
            // presses in one tick cancel out.
            while (Keybinds.TOGGLE_BOARD_OVERLAY.consumeClick()) {
                // With no player, the loop breaks and the remaining clicks stay queued for a later
                // tick instead of being dropped.
                if (client.player != null) {
                    client.player.sendOverlayMessage(Component.translatable(
                            "screen.lockoutbingo.warn_toggle_board_overlay", Keybinds.TOGGLE_BOARD_OVERLAY.getTranslatedKeyMessage()));
                    LockoutClientData.showOverlay = !LockoutClientData.showOverlay;
                }
                else break;
            }

            // The step is the tracker's realtime delta times 0.09; for example, a delta of 1.0
            // adds 0.09 to `animationTicks`.
            float partialTick = client.getDeltaTracker().getRealtimeDeltaTicks();
            LockoutClientData.animationTicks += partialTick * 0.09f;
            // `cycleItems` runs for every board goal on every tick that passes the `gameStarted`
            // check.
            LockoutClientData.boardGoals.forEach(LockoutClientData::cycleItems);
        });
    }
}
