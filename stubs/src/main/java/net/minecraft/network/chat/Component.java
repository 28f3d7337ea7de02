// Stand-in for the host (shared/STANDIN.md): a piece of chat text.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** The plain text, translations resolved. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
