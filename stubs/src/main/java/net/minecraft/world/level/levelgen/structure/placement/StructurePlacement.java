// Stand-in for the host (shared/STANDIN.md): how a structure is spread: one start at most per square of spacing chunks (0: rings around the origin, no search limit).
package net.minecraft.world.level.levelgen.structure.placement;

public record StructurePlacement(int spacing) {
}
