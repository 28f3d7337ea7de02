// Stand-in for the host (shared/STANDIN.md): what hovering over text shows.
package net.minecraft.network.chat;

public interface HoverEvent {
    record ShowText(Component value) implements HoverEvent {
    }
}
