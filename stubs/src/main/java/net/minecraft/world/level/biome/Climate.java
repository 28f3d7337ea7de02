// Stand-in for the host (shared/STANDIN.md): the climate sampler handed to the biome source (the layout does not use noise).
package net.minecraft.world.level.biome;

public final class Climate {
    /**
     * Empty, unlike Minecraft's sampler, which holds the climate noise.
     */
    public static final class Sampler {
    }
}
