/*
 * Client-side wiring for the lockout bingo game: it registers the key mappings, a board overlay
 * GUI layer and the board menu screen, then reacts to input, rendering, tooltips and sounds. All
 * runtime handlers read or change the static state in LockoutClientData, and all but the key
 * handler return early until gameStarted is set. The fullscreen key and matching sounds are sent
 * to the server as packets. The overlay key only flips a local flag.
 */
package com.bravonix.lockout.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.gui.BoardScreen;
import com.bravonix.lockout.network.server.PlaySoundEventPacket;
import com.bravonix.lockout.network.server.ToggleBoardPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(modid = "lockoutbingo", value = Dist.CLIENT)
public class LockoutClientEvents {

    private static final Identifier BLUE = LockoutBingo.id("blue");
    private static final Identifier RED = LockoutBingo.id("red");
    private static final Identifier GRADIENT = LockoutBingo.id("gradient");

    @SubscribeEvent
    public static void registerKeybinds(RegisterKeyMappingsEvent event) {
        event.registerCategory(Keybinds.LOCKOUT);
        event.register(Keybinds.FULLSCREEN_BOARD);
        event.register(Keybinds.TOGGLE_BOARD_OVERLAY);
    }

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // The overlay is drawn above the vanilla air bubble layer.
        event.registerAbove(VanillaGuiLayers.AIR_LEVEL, LockoutBingo.id("board_overlay"), new BoardGoalsOverlay());
    }

    @SubscribeEvent
    public static void registerMenuScreens(RegisterMenuScreensEvent event) {
        event.register(LockoutBingo.BOARD.get(), (menu, inventory, title) -> new BoardScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void keyInput(InputEvent.Key event) {
        // consumeClick reports one pending press per true result. Opening the board is left to the
        // server through ToggleBoardPacket(true), not done locally.
        if (Keybinds.FULLSCREEN_BOARD.consumeClick()) {
            ClientPacketDistributor.sendToServer(new ToggleBoardPacket(true));
        }
        if (Keybinds.TOGGLE_BOARD_OVERLAY.consumeClick()) {
            LocalPlayer player = Minecraft.getInstance().player;
            // With no player (for example, outside a world) the press is still consumed, but the
            // flag stays unchanged and no message is shown.
            if (player == null) return;

            // The warning names the key as it is currently bound, so it stays correct after the
            // player rebinds it.
            player.sendOverlayMessage(Component.translatable("screen.lockoutbingo.warn_toggle_board_overlay",
                    Keybinds.TOGGLE_BOARD_OVERLAY.getTranslatedKeyMessage()));

            // The flag lives only on this client and is never sent to the server.
            LockoutClientData.showOverlay = !LockoutClientData.showOverlay;
        }
    }

    @SubscribeEvent
    public static void renderGuiEvent(RenderGuiEvent.Pre event) {
        if (!LockoutClientData.gameStarted) return;
        // The realtime delta is the number of ticks elapsed since the last frame, scaled by 0.09.
        // At 20 ticks per second this adds about 1.8 to animationTicks per second, whatever the
        // frame rate.
        float dt = event.getPartialTick().getRealtimeDeltaTicks() * 0.09F;
        LockoutClientData.animationTicks += dt;
        // This runs once per rendered frame, handing every board goal to
        // LockoutClientData.cycleItems.
        LockoutClientData.boardGoals.forEach(LockoutClientData::cycleItems);
    }

    @SubscribeEvent
    public static void renderTooltipEvent(RenderTooltipEvent.Texture event) {
        if (!LockoutClientData.gameStarted) return;
        // The lookup relies on ItemStack equality, which is identity, so only the exact stacks
        // held in boardGui match. The index assumes boardGui and completions are parallel lists.
        if (LockoutClientData.boardGui.contains(event.getItemStack())) {
            int index = LockoutClientData.boardGui.indexOf(event.getItemStack());
            byte completion = LockoutClientData.completions[index];

            // Code 1 selects the blue texture, 2 the red and 3 the gradient. Any other value, such
            // as 0, keeps the default tooltip background.
            if (completion == 1) {
                event.setTexture(BLUE);
            } else if (completion == 2) {
                event.setTexture(RED);
            } else if (completion == 3) {
                event.setTexture(GRADIENT);
            }
        }
    }

    @SubscribeEvent
    public static void soundEvent(PlaySoundEvent event) {
        if (!LockoutClientData.gameStarted) return;
        // The sound can be null here, and it is checked before its identifier is read.
        if (event.getSound() == null) return;
        // A packet is sent each time a listed sound plays, so repeated sounds produce repeated
        // packets.
        if (LockoutClientData.soundGoals.contains(event.getSound().getIdentifier())) {
            ClientPacketDistributor.sendToServer(new PlaySoundEventPacket(event.getSound().getIdentifier()));
        }
    }

}
