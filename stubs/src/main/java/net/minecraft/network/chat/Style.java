// Stand-in for the host (shared/STANDIN.md): the colour, boldness and hover text of a piece of text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, boolean bold, HoverEvent hoverEvent) {
    public static final Style EMPTY = new Style(null, false, null);

    public Style withColor(int rgb) {
        return new Style(rgb, bold, hoverEvent);
    }

    public Style withBold(boolean value) {
        return new Style(color, value, hoverEvent);
    }

    public Style withHoverEvent(HoverEvent event) {
        return new Style(color, bold, event);
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format == ChatFormatting.BOLD) return withBold(true);
        return withColor(format.getColor());
    }

    /** This style with the unset parts taken from the other. */
    public Style applyTo(Style other) {
        // Unlike the game, explicit non-bold cannot override a bold other.
        return new Style(color != null ? color : other.color, bold || other.bold, hoverEvent != null ? hoverEvent : other.hoverEvent);
    }
}
