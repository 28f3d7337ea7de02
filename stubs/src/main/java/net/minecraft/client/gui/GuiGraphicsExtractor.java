// Stand-in for the host (shared/STANDIN.md): the GUI's draw calls, recorded in order; nothing is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    private final int width;
    private final int height;
    private final List<Drawn> drawn = new ArrayList<>();
    private Drawn tooltip;
    private int offsetX;
    private int offsetY;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    /** Moves what is drawn next (the pose's translation). */
    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        add("fill", Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0), color, null);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        add("text", x, y, font.width(text), font.lineHeight, color, text.getString());
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        add("sprite", x, y, width, height, 0, sprite.toString());
    }

    /** An item drawn as an icon only (no entity, no seed). */
    public void fakeItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        add("item", x, y, 16, 16, 0, stack.getItem() + " \"" + stack.getHoverName().getString() + "\"");
    }

    public void itemDecorations(Font font, ItemStack stack, int x, int y) {
        itemDecorations(font, stack, x, y, null);
    }

    /** The count label (text, or the count when it is not 1) in the slot's bottom right corner. */
    public void itemDecorations(Font font, ItemStack stack, int x, int y, String text) {
        // Only the count is drawn; Minecraft also draws the durability bar and the cooldown
        // overlay.
        if (stack.isEmpty()) return;
        if (text == null && stack.getCount() == 1) return;
        String label = text == null ? String.valueOf(stack.getCount()) : text;
        add("count", x + 17 - font.width(label), y + 9, font.width(label), font.lineHeight, 0xFFFFFFFF, label);
    }

    /** A tooltip, drawn over everything else at the end of the frame. */
    public void setTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
        int w = 0;
        for (Component line : lines) w = Math.max(w, font.width(line));
        List<String> text = lines.stream().map(Component::getString).toList();
        tooltip = new Drawn("tooltip", x + 12 + offsetX, y - 12 + offsetY, w, lines.size() * font.lineHeight, 0, String.join("\n", text));
    }

    private void add(String kind, int x, int y, int w, int h, int color, String text) {
        drawn.add(new Drawn(kind, x + offsetX, y + offsetY, w, h, color, text));
    }

    /** What was drawn, in order, the tooltip last. */
    public List<Drawn> drawn() {
        List<Drawn> all = new ArrayList<>(drawn);
        if (tooltip != null) all.add(tooltip);
        return all;
    }

    /** One draw call: kind is fill, text, sprite, item, count or tooltip; text is null for a fill. */
    public record Drawn(String kind, int x, int y, int width, int height, int color, String text) {
        @Override
        public String toString() {
            String where = x + "," + y + " " + width + "x" + height;
            return switch (kind) {
                case "fill" -> "fill " + where + String.format(" #%08X", color);
                case "text" -> "text \"" + text + "\" " + where + String.format(" #%08X", color);
                case "tooltip" -> "tooltip " + where + " [" + text.replace("\n", " | ") + "]";
                case "count" -> "count \"" + text + "\" " + where;
                default -> kind + " " + text + " " + where;
            };
        }
    }
}
