// Stand-in for the host (shared/STANDIN.md): sixteen values, one for each dye colour, in dye order.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ColorCollection<T> {
    public static final ColorCollection<String> NAMES = new ColorCollection<>(List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"));

    private final List<T> values;

    private ColorCollection(List<T> values) {
        this.values = List.copyOf(values);
    }

    /** Builds one value for each colour name, in order. */
    public static <T> ColorCollection<T> create(Function<String, T> factory) {
        List<T> values = new ArrayList<>();
        for (String color : NAMES.values) values.add(factory.apply(color));
        return new ColorCollection<>(values);
    }

    public List<T> asList() {
        return values;
    }

    public T white() {
        return values.get(0);
    }

    public T red() {
        return values.get(14);
    }
}
