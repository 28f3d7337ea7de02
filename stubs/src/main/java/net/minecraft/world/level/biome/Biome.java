// Stand-in for the host (shared/STANDIN.md): a biome.
package net.minecraft.world.level.biome;

public final class Biome {
}
