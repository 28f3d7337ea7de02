// Stand-in for the host (shared/STANDIN.md): a kind of structure.
package net.minecraft.world.level.levelgen.structure;

public final class Structure {
}
