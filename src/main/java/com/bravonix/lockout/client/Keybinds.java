/*
 * Declares the two client key mappings under their own "gameplay" category: V opens the
 * full-screen board, and the overlay toggle has no default key.
 */
package com.bravonix.lockout.client;

import com.bravonix.lockout.LockoutBingo;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class Keybinds {

	public static final KeyMapping.Category LOCKOUT = new KeyMapping.Category(LockoutBingo.id("gameplay"));

	public static final KeyMapping FULLSCREEN_BOARD = new KeyMapping(
			"key.lockoutbingo.fullscreen_board",
			GLFW.GLFW_KEY_V,
			LOCKOUT
	);

	public static final KeyMapping TOGGLE_BOARD_OVERLAY = new KeyMapping(
			"key.lockoutbingo.toggle_board_overlay",
			GLFW.GLFW_KEY_UNKNOWN,
			LOCKOUT
	);
}
