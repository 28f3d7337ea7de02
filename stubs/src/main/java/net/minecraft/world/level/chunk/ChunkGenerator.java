// Stand-in for the host (shared/STANDIN.md): the world generator: its biome source and the structure starts its caller placed, searched like the game's locate.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class ChunkGenerator {
    private final BiomeSource biomeSource = new BiomeSource();
    private final List<StructureStart> starts = new ArrayList<>();

    public BiomeSource getBiomeSource() {
        return biomeSource;
    }

    /** Places a structure starting at start whose pieces fill the box radius blocks around it on each axis. */
    public StructureStart addStructure(ResourceKey<Structure> structure, BlockPos start, int radius) {
        StructureStart placed = new StructureStart(BuiltInRegistries.STRUCTURE.get(structure).orElseThrow(), start.immutable(),
                new BoundingBox(start.getX() - radius, start.getY() - radius, start.getZ() - radius, start.getX() + radius, start.getY() + radius, start.getZ() + radius));
        starts.add(placed);
        return placed;
    }

    /** Removes every structure. */
    public void clearStructures() {
        starts.clear();
    }

    public List<StructureStart> getStructureStarts() {
        return starts;
    }

    /**
     * The nearest start of one of these structures whose placement square (spacing chunks wide) lies at most
     * searchRadius squares from the origin's square, as the game's locate searches; null when none does.
     */
    public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures, BlockPos origin, int searchRadius, boolean skipKnownStructures) {
        // skipKnownStructures is ignored here; Minecraft uses it to skip structures that maps
        // already point to.
        ChunkGeneratorStructureState state = level.getChunkSource().getGeneratorState();
        StructureStart nearest = null;
        long nearestDist = Long.MAX_VALUE;
        for (StructureStart start : starts) {
            Holder<Structure> holder = start.getStructure();
            if (structures.stream().noneMatch(h -> h == holder)) continue;
            for (StructurePlacement placement : state.getPlacementsForStructure(holder)) {
                if (!withinSearch(placement.spacing(), origin, start.getStart(), searchRadius)) continue;
                long dx = start.getStart().getX() - origin.getX();
                long dz = start.getStart().getZ() - origin.getZ();
                if (dx * dx + dz * dz < nearestDist) {
                    nearestDist = dx * dx + dz * dz;
                    nearest = start;
                }
            }
        }
        return nearest == null ? null : Pair.of(nearest.getStart(), nearest.getStructure());
    }

    private static boolean withinSearch(int spacing, BlockPos origin, BlockPos start, int searchRadius) {
        if (spacing == 0) return true;
        int squareX = Math.floorDiv(start.getX() >> 4, spacing) - Math.floorDiv(origin.getX() >> 4, spacing);
        int squareZ = Math.floorDiv(start.getZ() >> 4, spacing) - Math.floorDiv(origin.getZ() >> 4, spacing);
        return Math.max(Math.abs(squareX), Math.abs(squareZ)) <= searchRadius;
    }
}
