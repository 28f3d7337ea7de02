/*
 * Holds the client's copy of the board and game state as static fields, shared by the HUD overlay
 * and the board screen. initializeGoals must run first, because it creates the fresh BoardInfo
 * that setItem and cycleItems write into. It builds one display ItemStack per goal, with a count,
 * custom name and potion where needed. cycleItems is then called repeatedly to rotate each goal's
 * icon through its render list and recolour its name by completion state.
 */
package com.bravonix.lockout.client;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.gui.BoardInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.DyedItemColor;

public class LockoutClientData {

	public static boolean gameStarted;
	public static int team1Score;
	public static int team2Score;
	public static BoardInfo boardGui;

	public static ArrayList<Goal> boardGoals = new ArrayList<>();
	public static ArrayList<Identifier> soundGoals = new ArrayList<>();
	/**
	 * Stores the completion state for each of the 25 cells. 1 tints the name blue, 2 tints it red,
	 * 3 animates it between the two colours, and any other value leaves it plain.
	 */
	public static byte[] completions = new byte[25];

	/**
	 * The overlay reads this value as seconds. A negative value means the game-start countdown is
	 * running.
	 */
	public static int timer;
	public static int goalRushTime;
	public static boolean showOverlay = true;
	public static float animationTicks = 0;

	/**
	 * When server is true the goals come from LockoutData, which lets an integrated server fill
	 * the board directly. Otherwise they come from the goals received on the client.
	 */
	public static void initializeGoals(boolean server) {

		boardGui = new BoardInfo();
		animationTicks = 0;

		ArrayList<Goal> board = server ? LockoutData.boardGoals : boardGoals;
		for (Goal goal : board) { setItem(goal, server); }
	}

	public static void setItem(Goal goal, boolean server) {

		// The stack initially uses the first render item; cycleItems later rotates it through the
		// rest of the list.
		ItemStack stack = new ItemStack(goal.properties().renderList.getFirst());
		if (goal.name().contains("brew")) { brewItem(goal, stack, server); }
		stack.setCount(getCount(goal.name()));
		stack.set(DataComponents.CUSTOM_NAME, goal.mutable());
		boardGui.setItem(goal.index, stack);
	}

	public static void cycleItems(Goal goal) {

		List<Item> renderItems = goal.properties().renderList;
		// The icon advances once per timer value. For example, with 3 render items and timer 7 the
		// index is 1. The count is carried over from the existing stack because it was set earlier
		// by getCount.
		int id = Math.abs(timer) % renderItems.size();
		int count = boardGui.getItem(goal.index).getCount();
		MutableComponent title = goal.mutable();
		byte completion = completions[goal.index];

		// Give completed goals a blue/red text tint
		if (completion == 1) { title.withColor(0x24AEED); }
		else if (completion == 2) { title.withColor(0xFF4646); }

		// Animate the text between blue and red, character by character
		else if (completion == 3) {
			String text = goal.mutable().getString();
			title = Component.literal("");
			for (int i = 0; i < text.length(); i++) {
				MutableComponent s = Component.literal("" + text.charAt(i));
				// Each character's phase is shifted by i/15 radians. The sine is mapped into 0..1,
				// so t = 0 gives blue (0x24AEED) and t = 1 gives red (0xFF4646), and the wave
				// moves as animationTicks grows.
				float t = (Mth.sin(animationTicks + ((i * 2F) / 30F)) + 1) / 2;
				int r = (int) Mth.lerp(t, 0x24, 0xFF);
				int g = (int) Mth.lerp(t, 0xAE, 0x46);
				int b = (int) Mth.lerp(t, 0xED, 0x46);
				// Packs the three interpolated channels into a 0xRRGGBB colour.
				int color = (r << 16) | (g << 8) | b;
				title.append(s.withColor(color));
			}
		}

		ItemStack stack = new ItemStack(renderItems.get(id), count);
		// Set item texture for the pink leather boots goal
		if (goal.name().equals("wear_pink_leather_boots")) {
			stack.set(DataComponents.DYED_COLOR, new DyedItemColor(DyeColor.PINK.getTextureDiffuseColor()));
		}
		if (goal.name().contains("brew")) { brewItem(goal, stack, false); }
		stack.set(DataComponents.CUSTOM_NAME, title);
		boardGui.setItem(goal.index, stack);
	}

	private static void brewItem(Goal goal, ItemStack stack, boolean server) {

		String name = goal.name();
		Holder<Potion> potion = Potions.WATER;
		if (name.contains("invisibility")) { potion = Potions.INVISIBILITY; }
		else if (name.contains("slowness")) { potion = Potions.SLOWNESS; }
		else if (name.contains("instant_health")) { potion = Potions.HEALING; }
		else if (name.contains("instant_damage")) { potion = Potions.HARMING; }
		else if (name.contains("slow_falling")) { potion = Potions.SLOW_FALLING; }
		// Only the client pushes the chosen potion into the goal's properties. The server path
		// sets only the stack component.
		if (!server) { goal.properties().brew(potion); }

		stack.set(DataComponents.POTION_CONTENTS, PotionContents.EMPTY.withPotion(potion));
	}

	public static int getCount(String name) {

		// Set the count to 1 by default
		int count = 1;

		// Reads the number between the first underscore and "_unique". For "x_7_unique_y" this
		// gives 7. If that slice is not an integer, parseInt throws.
		if (name.contains("unique") && !name.contains("fill_inventory")) { return Integer.parseInt(name.substring(name.indexOf("_") + 1, name.indexOf("_unique"))); }
		if (name.contains("stone_types")) { return 3; }

		if (name.contains("obtain_64") && !name.endsWith("anything")) { return 64; }
		// Reads the digits that start at index 5 and run up to the next underscore. For example,
		// "kill_12_mobs" gives 12.
		if ((name.endsWith("mobs") || name.endsWith("arthropods")) && !name.contains("unique")) { return Integer.parseInt(name.substring(5, name.indexOf("_", 5))); }
		// Reads the number between the first underscore and "_damage". For example,
		// "deal_50_damage" gives 50.
		if (name.startsWith("deal")) { return Integer.parseInt(name.substring(name.indexOf("_") + 1, name.indexOf("_damage"))); }
		if (name.startsWith("travel")) { return 1000; }

		switch (name) {
			case "ring_a_bell_30_times" -> { count = 30; }
			case "catch_10_fish" -> { count = 10; }
			case "take_200_damage", "opponent_takes_200_damage" -> { count = 200; }
			case "opponent_takes_100_damage" -> { count = 100; }
			case "opponent_dies_4_times" -> { count = 4; }
			default -> { }
		}
		return count;
	}
}
