// Stand-in for the host (shared/STANDIN.md): StructureManager.
package net.minecraft.world.level;

public class StructureManager {
}
