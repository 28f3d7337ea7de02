// Stand-in for the host (shared/STANDIN.md): one structure placed in the world: its kind, where it starts and the box its pieces fill.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public final class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, null, null);

    private final Holder<Structure> structure;
    private final BlockPos start;
    private final BoundingBox box;

    public StructureStart(Holder<Structure> structure, BlockPos start, BoundingBox box) {
        this.structure = structure;
        this.start = start;
        this.box = box;
    }

    /**
     * The game checks for pieces instead; this checks structure.
     */
    public boolean isValid() {
        return structure != null;
    }

    public Holder<Structure> getStructure() {
        return structure;
    }

    public BlockPos getStart() {
        return start;
    }

    public BoundingBox getBoundingBox() {
        return box;
    }
}
