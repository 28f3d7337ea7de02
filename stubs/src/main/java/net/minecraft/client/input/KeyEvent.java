// Stand-in for the host (shared/STANDIN.md): a key press handed to a screen (GLFW key code).
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
