// Stand-in for the host (shared/STANDIN.md): MenuScreens.
package net.minecraft.client.gui.screens;

public class MenuScreens {
}
