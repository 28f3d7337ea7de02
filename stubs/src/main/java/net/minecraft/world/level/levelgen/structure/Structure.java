// Stand-in for the host (shared/STANDIN.md): a kind of structure (an entry of the structure registry; it carries nothing itself).
package net.minecraft.world.level.levelgen.structure;

public final class Structure {
}
