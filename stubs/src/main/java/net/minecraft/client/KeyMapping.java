// Stand-in for the host (shared/STANDIN.md): a key mapping: name, bound GLFW key, category and queued clicks.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();

    private final String name;
    private final int defaultKey;
    private final Category category;
    /**
     * Keys are plain GLFW codes in this stub, whereas the game wraps each key in an
     * InputConstants.Key.
     */
    private int key;
    private int clickCount;

    public KeyMapping(String name, int key, Category category) {
        this.name = name;
        this.defaultKey = key;
        this.key = key;
        this.category = category;
        ALL.put(name, this);
    }

    /** The mapping with this name, or null. */
    public static KeyMapping get(String name) {
        return ALL.get(name);
    }

    public String getName() {
        return name;
    }

    public int getDefaultKey() {
        return defaultKey;
    }

    public Category getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /** One press of the mapping while no screen is open. */
    public void click() {
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean matches(KeyEvent event) {
        return key != GLFW.GLFW_KEY_UNKNOWN && event.key() == key;
    }

    public Component getTranslatedKeyMessage() {
        if (key == GLFW.GLFW_KEY_UNKNOWN) return Component.literal("Not Bound");
        if (key >= GLFW.GLFW_KEY_A && key <= GLFW.GLFW_KEY_Z || key >= GLFW.GLFW_KEY_0 && key <= GLFW.GLFW_KEY_9) {
            return Component.literal(String.valueOf((char) key));
        }
        // Keys outside A to Z and 0 to 9 show here as their GLFW code, whereas the game shows the
        // key's own name, such as Left Shift.
        return Component.literal("Key " + key);
    }

    public record Category(Identifier id) {
    }
}
