// Stand-in for the host (shared/STANDIN.md): the level's placed structures, by position.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final ChunkGenerator generator;

    public StructureManager(ChunkGenerator generator) {
        this.generator = generator;
    }

    /** A start of a structure the predicate accepts whose box holds pos, or StructureStart.INVALID_START. */
    public StructureStart getStructureWithPieceAt(BlockPos pos, Predicate<Holder<Structure>> predicate) {
        for (StructureStart start : generator.getStructureStarts()) {
            // Tests the whole box; Minecraft tests each piece's box.
            if (predicate.test(start.getStructure()) && start.getBoundingBox().isInside(pos)) return start;
        }
        return StructureStart.INVALID_START;
    }
}
