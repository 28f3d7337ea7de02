/*
 * Enumerates goal categories as fixed constants, each carrying a numeric id, a count limit and a
 * cache id. Constants built from a number record their limit in LockoutData.tagLimits as the enum
 * class initialises, in declaration order. Constants built from a string are the locate goals.
 * They all share id 7, have limit -1 and take as cache id the path part of a structure, biome or
 * tag identifier.
 */
package com.bravonix.lockout.util;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

/** Contains all valid Lockout Goal tags along with their target id/limit (-1 if no limit), and the target key for cacheable goals. */
public enum GoalTags {
    // Basic Goals
    COLLECT_ALL(0, 4),
    /**
     * Basic goals use ids 0 to 6 in order, each with its own positive limit, for example END is id
     * 1 with limit 5.
     */
    END(1, 5),
    OCEAN(2, 6),
    NETHER(3, 9),
    SILKTOUCH(4, 4),
    UNIQUE(5, 7),
    XP(6, 2),
    // Locate Goals
    LOCATE_ANCIENT_CITY(7, BuiltinStructures.ANCIENT_CITY.identifier().getPath()),
    LOCATE_ARMADILLO(7, LockoutTags.Biomes.SPAWNS_ARMADILLO.location().getPath()),
    /**
     * For a tag the path comes from the tag location, so BiomeTags.IS_BADLANDS gives
     * "is_badlands", while a biome key such as Biomes.DESERT gives "desert".
     */
    LOCATE_BADLANDS(7, BiomeTags.IS_BADLANDS.location().getPath()),
    LOCATE_BAMBOO_JUNGLE(7, Biomes.BAMBOO_JUNGLE.identifier().getPath()),
    LOCATE_BERRY_BUSH(7, LockoutTags.Biomes.HAS_BERRY_BUSH.location().getPath()),
    LOCATE_COLD_FARM_ANIMALS(7, BiomeTags.SPAWNS_COLD_VARIANT_FARM_ANIMALS.location().getPath()),
    LOCATE_DARK_FOREST(7, Biomes.DARK_FOREST.identifier().getPath()),
    LOCATE_DEEP_DARK(7, Biomes.DEEP_DARK.identifier().getPath()),
    LOCATE_DESERT(7, Biomes.DESERT.identifier().getPath()),
    LOCATE_DESERT_PYRAMID(7, BuiltinStructures.DESERT_PYRAMID.identifier().getPath()),
    LOCATE_DRIPSTONE_CAVE(7, Biomes.DRIPSTONE_CAVES.identifier().getPath()),
    LOCATE_FOX(7, LockoutTags.Biomes.SPAWNS_FOX.location().getPath()),
    LOCATE_GOAT(7, LockoutTags.Biomes.SPAWNS_GOAT.location().getPath()),
    LOCATE_ICY_BIOME(7, LockoutTags.Biomes.IS_ICY.location().getPath()),
    LOCATE_JUNGLE(7, Biomes.JUNGLE.identifier().getPath()),
    LOCATE_LLAMA(7, LockoutTags.Biomes.SPAWNS_LLAMA.location().getPath()),
    LOCATE_LUSH_CAVE(7, Biomes.LUSH_CAVES.identifier().getPath()),
    LOCATE_MANGROVE_SWAMP(7, Biomes.MANGROVE_SWAMP.identifier().getPath()),
    LOCATE_MANSION(7, BuiltinStructures.WOODLAND_MANSION.identifier().getPath()),
    LOCATE_MONUMENT(7, BuiltinStructures.OCEAN_MONUMENT.identifier().getPath()),
    LOCATE_MUSHROOM_FIELDS(7, Biomes.MUSHROOM_FIELDS.identifier().getPath()),
    LOCATE_OCEAN_RUIN_COLD(7, BuiltinStructures.OCEAN_RUIN_COLD.identifier().getPath()),
    LOCATE_OCEAN_RUIN_WARM(7, BuiltinStructures.OCEAN_RUIN_WARM.identifier().getPath()),
    LOCATE_OCEAN_RUIN_WARM_BIOMES(7, BiomeTags.HAS_OCEAN_RUIN_WARM.location().getPath()),
    LOCATE_PALE_GARDEN(7, Biomes.PALE_GARDEN.identifier().getPath()),
    LOCATE_PILLAGER_OUTPOST(7, BuiltinStructures.PILLAGER_OUTPOST.identifier().getPath()),
    LOCATE_PODZOL(7, LockoutTags.Biomes.HAS_PODZOL.location().getPath()),
    LOCATE_POWDERED_SNOW(7, LockoutTags.Biomes.HAS_POWDERED_SNOW.location().getPath()),
    LOCATE_RABBIT(7, LockoutTags.Biomes.SPAWNS_RABBIT.location().getPath()),
    LOCATE_SNOWY_BIOME(7, LockoutTags.Biomes.IS_SNOWY.location().getPath()),
    LOCATE_SWAMP(7, Biomes.SWAMP.identifier().getPath()),
    LOCATE_SWAMP_HUT(7, BuiltinStructures.SWAMP_HUT.identifier().getPath()),
    LOCATE_TRAIL_CHAMBERS(7, BuiltinStructures.TRIAL_CHAMBERS.identifier().getPath()),
    LOCATE_TRAIL_RUINS(7, BuiltinStructures.TRAIL_RUINS.identifier().getPath()),
    /**
     * This cache id comes from a structure tag rather than a single structure, so it covers every
     * structure in StructureTags.VILLAGE.
     */
    LOCATE_VILLAGE(7, StructureTags.VILLAGE.location().getPath()),
    LOCATE_VILLAGE_DESERT(7, BuiltinStructures.VILLAGE_DESERT.identifier().getPath()),
    LOCATE_WARM_FARM_ANIMALS(7, BiomeTags.SPAWNS_WARM_VARIANT_FARM_ANIMALS.location().getPath()),
    LOCATE_WARM_OCEAN(7, Biomes.WARM_OCEAN.identifier().getPath()),
    // Misc Goals
    MISC(8, -1);

    private final int id;
    private final int limit;
    /**
     * Empty for every constant built from a number; only locate goals carry a non-empty cache id.
     */
    private final String cacheId;

    GoalTags(int id, int limit) {
        this.id = id;
        this.limit = limit;
        // Runs once per constant during enum initialisation, so tagLimits must already exist when
        // GoalTags first loads. A repeated id would overwrite the earlier limit.
        LockoutData.tagLimits.put(id, limit);
        this.cacheId = "";
    }

    GoalTags(int id, String cacheId) {
        this.id = id;
        // Locate goals never set a limit, and this constructor writes nothing to tagLimits, so id
        // 7 gets no entry from this enum.
        this.limit = -1;
        this.cacheId = cacheId;
    }

    public int id() {
        return id;
    }

    public int limit() {
        return limit;
    }

    public String cacheId() {
        return cacheId;
    }

}
