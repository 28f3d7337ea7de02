// Stand-in for the host (shared/STANDIN.md): KeyEvent.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
