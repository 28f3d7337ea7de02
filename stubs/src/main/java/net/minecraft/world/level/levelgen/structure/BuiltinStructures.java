// Stand-in for the host (shared/STANDIN.md): BuiltinStructures.
package net.minecraft.world.level.levelgen.structure;

public class BuiltinStructures {
}
