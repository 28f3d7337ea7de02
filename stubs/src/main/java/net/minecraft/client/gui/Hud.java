// Stand-in for the host (shared/STANDIN.md): the in-game HUD's text: the chat lines and the overlay (action bar) message.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Hud {
    private final Font font;
    /** Chat lines received, oldest first. */
    public final List<Component> chat = new ArrayList<>();
    /** Overlay messages shown, oldest first; the last one is the current one. */
    public final List<Component> overlayMessages = new ArrayList<>();

    public Hud(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }

    public void addChat(Component message) {
        chat.add(message);
        System.out.println("[chat] " + message.getString());
    }

    public void setOverlayMessage(Component message, boolean animateColor) {
        // animateColor is ignored; Minecraft uses it to cycle the message's colour.
        overlayMessages.add(message);
        System.out.println("[overlay] " + message.getString());
    }
}
