// Stand-in for the host (shared/STANDIN.md): the math helpers the mod calls.
package net.minecraft.util;

import java.util.stream.IntStream;

public final class Mth {
    public static final float TWO_PI = (float) (Math.PI * 2);

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float sin(float value) {
        // Exact here; vanilla Mth.sin reads a lookup table.
        return (float) Math.sin(value);
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int square(int value) {
        return value * value;
    }

    public static float square(float value) {
        return value * value;
    }

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /**
     * origin (clamped into [min, max)), then origin + step, origin - step, origin + 2 step, ... while each side
     * stays in [min, max).
     */
    public static IntStream outFromOrigin(int origin, int min, int max, int step) {
        if (step < 1) throw new IllegalArgumentException("step " + step);
        if (min >= max) return IntStream.empty();
        int start = Math.max(min, Math.min(max - 1, origin));
        IntStream.Builder values = IntStream.builder();
        values.add(start);
        for (int d = step; start + d < max || start - d >= min; d += step) {
            if (start + d < max) values.add(start + d);
            if (start - d >= min) values.add(start - d);
        }
        return values.build();
    }
}
