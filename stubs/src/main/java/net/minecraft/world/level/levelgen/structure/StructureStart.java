// Stand-in for the host (shared/STANDIN.md): StructureStart.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
}
