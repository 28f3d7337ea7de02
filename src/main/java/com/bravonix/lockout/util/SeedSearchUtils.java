/*
 * Finds where goal-relevant biomes and structures lie near a configured origin in the overworld.
 * It stores their positions in LockoutData.locationCache, keyed by the path of each biome,
 * structure or tag identifier. cacheSeed gathers targets from LockoutData.goals and the locate
 * GoalTags, then runs searchForBiomes, which samples the biome source on a spiral grid, and
 * searchForStructures, which asks the chunk generator for each nearest structure. A null value
 * means the target was not found within range, and LockoutData.cached stops the search from
 * running again.
 */
package com.bravonix.lockout.util;

import com.google.common.base.Stopwatch;
import com.mojang.datafixers.util.Pair;
import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;

public class SeedSearchUtils {
    /**
     * Spiral step in blocks between biome samples; the search radius is counted in these steps.
     */
    private static final int HORIZONTAL_RESOLUTION = 32;
    /**
     * Vertical spacing in blocks between the heights sampled in each column.
     */
    private static final int VERTICAL_RESOLUTION = 64;
    
    /**
     * Searches the overworld for all biomes and structures that goals need located, and caches the results.
     * Structure goals are only searched if the structure can generate in the current world and isn't a Stronghold.
     */
    public static void cacheSeed(MinecraftServer server) {
        LockoutWorldData worldData = LockoutWorldData.load(server);
        
        // Returns without touching the cache when it is already filled or when goal filtering is
        // off for this world.
        if (LockoutData.cached || !worldData.shouldFilterGoals()) return;
        
        // Cleared before filling, so no stale entry remains next to the new results.
        LockoutData.locationCache.clear();
        
        LockoutData.forEachPlayer((player) -> player.sendOverlayMessage(Component.literal("Searching seed...")));
        
        ServerLevel level = server.overworld();
        Registry<Biome> biomeReg = level.registryAccess().lookupOrThrow(Registries.BIOME);
        Registry<Structure> structureReg = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
        
        Set<LookupKey<Biome>> biomesToSearch = new HashSet<>();
        Set<LookupKey<Structure>> structuresToSearch = new HashSet<>();
        
        for (Goal goal : LockoutData.goals) {
            if (goal.properties().biome) {
                // A goal that names both a single biome and a biome tag is searched by the single
                // biome only.
                if (goal.properties().locateBiome != null) {
                    biomesToSearch.add(new LookupKey.Resource<>(biomeReg.key(), goal.properties().locateBiome));
                } else if (goal.properties().locateBiomeTag != null) {
                    biomesToSearch.add(new LookupKey.Tag<>(biomeReg.key(), goal.properties().locateBiomeTag));
                }
            } else if (goal.properties().structure) {
                ResourceKey<Structure> key = goal.properties().locateStructure;
                // Structures with no placement in this world's generator, and strongholds, are
                // left out, so this goal adds no cache entry for them.
                if (level.getChunkSource().getGeneratorState().getPlacementsForStructure(structureReg.getOrThrow(key)).isEmpty() || key == BuiltinStructures.STRONGHOLD) {
                    // If this structure doesn't exist in this world, or it's a Stronghold, just ignore this goal
                } else {
                    structuresToSearch.add(new LookupKey.Resource<>(structureReg.key(), key));
                }
            }
        }
        
        for (GoalTag tag : GoalTag.values()) {
            // Only the locate tags have a limit of 0, and each of them carries a lookup, so the
            // lookup here is not null for the current constants.
            if (tag.limit() <= 0) {
                LookupKey<?> lookup = tag.lookup();
                if (lookup.matches(Registries.BIOME)) biomesToSearch.add((LookupKey<Biome>) lookup);
                if (lookup.matches(Registries.STRUCTURE)) structuresToSearch.add((LookupKey<Structure>) lookup);
            }
        }
        
        Stopwatch stopwatch = Stopwatch.createStarted(Util.TICKER);
        // Results are keyed by path, and the HashSet has already dropped equal lookups, so a goal
        // and a tag that name the same entry share one key.
        HashMap<String, BlockPos> results = searchForBiomes(level, worldData.getFilterSearchOrigin(), biomesToSearch, worldData.getFilterDistance());
        LockoutData.locationCache.putAll(results);
        stopwatch.stop();
        LockoutBingo.LOGGER.info("Finished biome search in {} ms", stopwatch.elapsed(TimeUnit.MILLISECONDS));
        
        stopwatch.reset().start();
        results = searchForStructures(level, worldData.getFilterSearchOrigin(), structuresToSearch, worldData.getFilterDistance());
        LockoutData.locationCache.putAll(results);
        stopwatch.stop();
        LockoutBingo.LOGGER.info("Finished structure search in {} ms", stopwatch.elapsed(TimeUnit.MILLISECONDS));
        
        // Set only after both searches have finished.
        LockoutData.cached = true;
    }
    
    /**
     * Searches for all target biomes and creates an entry in the result map for each biome searched.
     * If the biome wasn't found in the specified distance from origin, the value for its key will be null.
     * Values of the map are the sampled positions where the biome was found.
     */
    public static HashMap<String, BlockPos> searchForBiomes(ServerLevel level, BlockPos origin, Set<LookupKey<Biome>> targets, int maxDistanceWithoutUnit) {
        ServerChunkCache chunkSource = level.getChunkSource();
        BiomeSource biomeSource = chunkSource.getGenerator().getBiomeSource();
        Climate.Sampler sampler = chunkSource.randomState().sampler();
        
        HashMap<String, BlockPos> results = new HashMap<>();
        Set<String> remaining = new HashSet<>();
        Map<Holder<Biome>, Set<String>> biomeToTargets = new HashMap<>();
        
        for (LookupKey<Biome> lookupKey : targets) {
            String targetName = lookupKey.getPath();
            results.put(targetName, null);
            remaining.add(targetName);
            for (Holder<Biome> biome : lookupKey.resolve(level)) {
                biomeToTargets.computeIfAbsent(biome, holder -> new HashSet<>()).add(targetName);
            }
        }
        
        // Radius in spiral steps with 1000 blocks added: a distance of 3000 gives (3000 + 1000) /
        // 32 = 125 steps, reaching 4000 blocks along each axis.
        int radius = (maxDistanceWithoutUnit + 1000) / HORIZONTAL_RESOLUTION;
        int minY = level.getMinY() + 1; // bottom
        int maxY = level.getMaxY() + 1; // top
        // Heights run from one above the minimum to one above the maximum build height, 64 apart
        // and ordered outward from the origin's Y, so heights near the origin are sampled first.
        int[] ys = Mth.outFromOrigin(origin.getY(), minY, maxY, VERTICAL_RESOLUTION).toArray();
        
        // spiralAround visits rings outward from the centre, so the first sample that matches a
        // target lies close to the origin; the loop stops once every target is found.
        for (BlockPos.MutableBlockPos offset : BlockPos.spiralAround(BlockPos.ZERO, radius, Direction.EAST, Direction.SOUTH)) {
            if (remaining.isEmpty()) break;
            int x = origin.getX() + offset.getX() * HORIZONTAL_RESOLUTION;
            int z = origin.getZ() + offset.getZ() * HORIZONTAL_RESOLUTION;
            // QuartPos.fromBlock shifts by 2 into the 4-block biome grid that getNoiseBiome
            // expects.
            int xBiome = QuartPos.fromBlock(x);
            int zBiome = QuartPos.fromBlock(z);
            
            for (int y : ys) {
                if (remaining.isEmpty()) break;
                int yBiome = QuartPos.fromBlock(y);
                // Reads the biome from the biome source and climate sampler directly instead of
                // through loaded chunks.
                Holder<Biome> biome = biomeSource.getNoiseBiome(xBiome, yBiome, zBiome, sampler);
                Set<String> foundTargets = biomeToTargets.get(biome);
                if (foundTargets == null) continue;
                BlockPos biomePos = new BlockPos(x, y, z);
                for (String targetName : foundTargets) {
                    // remove returns true only the first time, so each target keeps its first hit;
                    // one biome can satisfy several targets, such as a single-biome lookup and a
                    // tag that contains it.
                    if (remaining.remove(targetName)) {
                        results.put(targetName, biomePos);
                    }
                }
            }
        }
        
        return results;
    }
    
    /**
     * Searches for all target structures and creates an entry in the result map for each structure searched.
     * If the structure wasn't found in the specified distance from origin, the value for its key will be null.
     * Values of the map are the positions of the structures found.
     */
    public static HashMap<String, BlockPos> searchForStructures(ServerLevel level, BlockPos origin, Set<LookupKey<Structure>> targets, int maxDistanceWithoutUnit) {
        HashMap<String, BlockPos> results = new HashMap<>();
        
        // The distance is scaled down by 100 with 100 added, so 1000 becomes 11 and 0 becomes 1;
        // this value is passed as the search radius to findNearestMapStructure.
        int maxDist = (maxDistanceWithoutUnit + 100) / 100;
        
        for (LookupKey<Structure> lookupKey : targets) {
            Pair<BlockPos, Holder<Structure>> found = null;
            // With structure generation turned off in the world settings, every target is recorded
            // as null.
            if (level.getServer().getWorldGenSettings().options().generateStructures()) {
                found = level.getChunkSource().getGenerator().findNearestMapStructure(level, lookupKey.resolve(level), origin, maxDist, false);
            }
            BlockPos pos = found == null ? null : found.getFirst();
            results.put(lookupKey.getPath(), pos);
        }
        
        return results;
    }
}
