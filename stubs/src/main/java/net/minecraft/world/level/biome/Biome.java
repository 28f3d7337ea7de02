// Stand-in for the host (shared/STANDIN.md): a biome (an entry of the biome registry; it carries nothing itself).
package net.minecraft.world.level.biome;

public final class Biome {
}
