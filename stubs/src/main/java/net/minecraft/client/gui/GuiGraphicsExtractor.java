// Stand-in for the host (shared/STANDIN.md): GuiGraphicsExtractor.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
}
