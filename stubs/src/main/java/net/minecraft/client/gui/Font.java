// Stand-in for the host (shared/STANDIN.md): Font.
package net.minecraft.client.gui;

public class Font {
}
