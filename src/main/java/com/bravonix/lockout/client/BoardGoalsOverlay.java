/*
 * Draws the lockout board as a HUD panel in the top-right corner while a game is running and the
 * overlay is toggled on. The panel shows the two team scores, a clock and the 5x5 goal grid.
 * Scores, timer, overlay toggle and board items all come from the static fields of
 * LockoutClientData, so this class only reads state and renders the values it finds there. Cell
 * decorations are delegated to BoardScreen so the panel matches the full board screen.
 */
package com.bravonix.lockout.client;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.gui.BoardScreen;
import com.bravonix.lockout.util.GameState;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class BoardGoalsOverlay implements HudElement {

	private static final Identifier OVERLAY = LockoutBingo.id("overlay_board");

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {

		Minecraft minecraft = Minecraft.getInstance();
		// Nothing is drawn while the debug overlay is visible, and nothing is drawn before a local
		// player exists.
		if (minecraft.debugEntries.isOverlayVisible()) { return; }
		Font font = minecraft.gui.hud.getFont();
		LocalPlayer player = minecraft.player;
		if (player == null) { return; }

		// Draw the board overlay (with goal rush timer)
		if (LockoutClientData.gameStarted && LockoutClientData.showOverlay) {

			// Shift the overlay below the status effect icons
			int top = 0;
			// Moves the panel down past the vanilla effect icons: 26 pixels if any visible effect
			// is beneficial, 52 as soon as a visible harmful one is found. Harmful icons form the
			// lower row, so the loop can stop at the first one.
			for (MobEffectInstance effect : player.getActiveEffects()) {
				if (!effect.showIcon()) { continue; }
				else if (top == 0 && effect.getEffect().value().isBeneficial()) { top = 26; }
				else if (!effect.getEffect().value().isBeneficial()) { top = 52; break; }
			}

			// The sprite is 104 by 111 pixels and sits flush with the right edge; every x position
			// below is measured from guiWidth() so it follows window resizes.
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, OVERLAY, graphics.guiWidth() - 104, top, 104, 111);

			// Draw scores
			MutableComponent score = Component.literal("" + LockoutClientData.team1Score).withColor(0x24AEED).
					append(Component.literal(" - ").withColor(0x404040)).
					append(Component.literal("" + LockoutClientData.team2Score).withColor(0xFF4646));
			// Centres the text in the 104-wide panel: the centre is guiWidth - 52, so x = guiWidth
			// - (104 + width) / 2. For a 30-pixel score on a 480-wide GUI, x = 480 - 67 = 413.
			graphics.text(font, score, graphics.guiWidth() - (104 + font.width(score)) / 2, top + 99, 0xFF404040, false);

			// Find time remaining for the timer
			int timer = Math.abs(LockoutClientData.timer);
			boolean suddenDeath = false;
			// In goal rush with a time limit the clock counts down. For example, with goalRushTime
			// 600 and timer 630 the value becomes -30, which flips to sudden death and shows as
			// "+0:30".
			if (LockoutData.gameState == GameState.GOAL_RUSH && LockoutClientData.goalRushTime > 0) {
				if (LockoutClientData.timer >= 0) { timer = LockoutClientData.goalRushTime - LockoutClientData.timer; }
				if (timer < 0) { suddenDeath = true; timer = -timer; }
			}
			String time = String.format("%d:%02d", (timer / 60), (timer % 60));
			// Hours are added only from 3600 seconds up, so 3725 prints as "1:02:05" and 125
			// prints as "2:05".
			if (timer >= 3600) { time = String.format("%d:%02d:%02d", (timer / 3600), (timer / 60) % 60, (timer % 60)); }
			// A negative timer is the pre-game countdown, and this text replaces any clock format
			// chosen above.
			if (LockoutClientData.timer < 0) { time = "Starting in " + timer; }

			// Draw time remaining
			MutableComponent timeText = Component.literal(time);
			if (suddenDeath) { timeText = Component.literal("+" + time).withStyle(ChatFormatting.BOLD); }
			graphics.text(font, timeText, graphics.guiWidth() - (104 + font.width(timeText)) / 2, top + 115, 0xFFFFFFFF, false);

			// Draw items
			for (int i = 0; i < 25; i++) {

				// The cells are 18 pixels apart, row-major. For example, i = 7 is column 2, row 1,
				// giving x = guiWidth - 60 and y = top + 26.
				int x = graphics.guiWidth() - 96 + (i % 5) * 18;
				int y = top + 8 + (i / 5) * 18;

				ItemStack stack = LockoutClientData.boardGui.getItem(i);

				BoardScreen.extractGoalDecorations(graphics, i, x, y);

				graphics.fakeItem(stack, x, y);

				// getCount gives travel goals a count of 1000, which is shown as "1km" instead of
				// the raw number.
				if (stack.getCount() == 1000) { graphics.itemDecorations(font, stack, x, y, "1km"); }
				else { graphics.itemDecorations(font, stack, x, y); }
			}
		}
	}
}
