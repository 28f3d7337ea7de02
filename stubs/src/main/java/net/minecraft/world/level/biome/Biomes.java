// Stand-in for the host (shared/STANDIN.md): Biomes.
package net.minecraft.world.level.biome;

public class Biomes {
}
