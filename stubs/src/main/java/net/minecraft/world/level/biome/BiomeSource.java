// Stand-in for the host (shared/STANDIN.md): where each biome stands: boxes of blocks set by the caller, a default biome elsewhere.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class BiomeSource {
    private record Area(ResourceKey<Biome> biome, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        boolean contains(int x, int y, int z) {
            return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
        }
    }

    private final List<Area> areas = new ArrayList<>();
    private ResourceKey<Biome> defaultBiome = Biomes.PLAINS;

    /** Places the biome in the box of blocks between the two corners (inclusive); a later area covers an earlier one. */
    public void setBiome(ResourceKey<Biome> biome, BlockPos from, BlockPos to) {
        areas.add(new Area(biome, Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()),
                Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ())));
    }

    /** The biome wherever no area was set. */
    public void setDefaultBiome(ResourceKey<Biome> biome) {
        defaultBiome = biome;
    }

    /** Removes every area. */
    public void clear() {
        areas.clear();
    }

    /** The biome at the block position. */
    public ResourceKey<Biome> biomeAt(int x, int y, int z) {
        for (int i = areas.size() - 1; i >= 0; i--) {
            if (areas.get(i).contains(x, y, z)) return areas.get(i).biome();
        }
        return defaultBiome;
    }

    /** The biome at quart coordinates (four blocks a step), read at the quart's lowest corner. */
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        ResourceKey<Biome> key = biomeAt(QuartPos.toBlock(x), QuartPos.toBlock(y), QuartPos.toBlock(z));
        return BuiltInRegistries.BIOME.get(key).orElseThrow(() -> new IllegalStateException("Unregistered biome " + key));
    }
}
