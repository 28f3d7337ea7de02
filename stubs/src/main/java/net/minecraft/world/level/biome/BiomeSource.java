// Stand-in for the host (shared/STANDIN.md): where each biome stands.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public class BiomeSource {
    public Holder<Biome> getNoiseBiome(int x, int y, int z) {
        return null;
    }
}
