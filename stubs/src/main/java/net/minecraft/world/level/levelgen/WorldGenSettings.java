// Stand-in for the host (shared/STANDIN.md): the world's generation settings: its options.
package net.minecraft.world.level.levelgen;

public record WorldGenSettings(WorldOptions options) {
}
