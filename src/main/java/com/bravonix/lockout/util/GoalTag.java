/*
 * Labels goals with tags of two kinds. Counting tags such as NETHER carry a positive limit and no
 * lookup. Each LOCATE_ tag carries limit 0 and a LookupKey naming a biome, biome tag, structure or
 * structure tag, built by the constructor that matches the key's type. Seed search reads lookup()
 * from every tag whose limit is not positive, and TagOp sorts tags by whether limit() is positive.
 */
package com.bravonix.lockout.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.StructureTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

public enum GoalTag {
    COLLECT_ALL(4),
    END(5),
    MORE_THAN_OPPONENT(1),
    NETHER(9),
    OCEAN(6),
    SILKTOUCH(4),
    UNIQUE(7),
    XP(2),
    LOCATE_ANCIENT_CITY(BuiltinStructures.ANCIENT_CITY),
    LOCATE_ARMADILLO(LockoutBiomeTags.SPAWNS_ARMADILLO),
    LOCATE_BADLANDS(BiomeTags.IS_BADLANDS),
    LOCATE_BAMBOO_JUNGLE(Biomes.BAMBOO_JUNGLE),
    LOCATE_BERRY_BUSH(LockoutBiomeTags.HAS_BERRY_BUSH),
    LOCATE_COLD_FARM_ANIMALS(BiomeTags.SPAWNS_COLD_VARIANT_FARM_ANIMALS),
    LOCATE_DARK_FOREST(Biomes.DARK_FOREST),
    LOCATE_DEEP_DARK(Biomes.DEEP_DARK),
    LOCATE_DESERT(Biomes.DESERT),
    LOCATE_DESERT_PYRAMID(BuiltinStructures.DESERT_PYRAMID),
    LOCATE_DRIPSTONE_CAVE(Biomes.DRIPSTONE_CAVES),
    LOCATE_FOX(LockoutBiomeTags.SPAWNS_FOX),
    LOCATE_GOAT(LockoutBiomeTags.SPAWNS_GOAT),
    LOCATE_ICY_BIOME(LockoutBiomeTags.IS_ICY),
    LOCATE_JUNGLE(Biomes.JUNGLE),
    LOCATE_LLAMA(LockoutBiomeTags.SPAWNS_LLAMA),
    LOCATE_LUSH_CAVE(Biomes.LUSH_CAVES),
    LOCATE_MANGROVE_SWAMP(Biomes.MANGROVE_SWAMP),
    LOCATE_MANSION(BuiltinStructures.WOODLAND_MANSION),
    LOCATE_MONUMENT(BuiltinStructures.OCEAN_MONUMENT),
    LOCATE_MUSHROOM_FIELDS(Biomes.MUSHROOM_FIELDS),
    LOCATE_OCEAN_RUIN_COLD(BuiltinStructures.OCEAN_RUIN_COLD),
    LOCATE_OCEAN_RUIN_WARM(BuiltinStructures.OCEAN_RUIN_WARM),
    LOCATE_OCEAN_RUIN_WARM_BIOMES(BiomeTags.HAS_OCEAN_RUIN_WARM),
    LOCATE_PALE_GARDEN(Biomes.PALE_GARDEN),
    LOCATE_PILLAGER_OUTPOST(BuiltinStructures.PILLAGER_OUTPOST),
    LOCATE_PODZOL(LockoutBiomeTags.HAS_PODZOL),
    LOCATE_POWDERED_SNOW(LockoutBiomeTags.HAS_POWDERED_SNOW),
    LOCATE_RABBIT(LockoutBiomeTags.SPAWNS_RABBIT),
    LOCATE_SNOWY_BIOME(LockoutBiomeTags.IS_SNOWY),
    LOCATE_SULFUR_CAVES(Biomes.SULFUR_CAVES),
    LOCATE_SWAMP(Biomes.SWAMP),
    LOCATE_SWAMP_HUT(BuiltinStructures.SWAMP_HUT),
    LOCATE_TRAIL_CHAMBERS(BuiltinStructures.TRIAL_CHAMBERS),
    LOCATE_TRAIL_RUINS(BuiltinStructures.TRAIL_RUINS),
    LOCATE_VILLAGE(StructureTags.VILLAGE),
    LOCATE_VILLAGE_DESERT(BuiltinStructures.VILLAGE_DESERT),
    LOCATE_WARM_FARM_ANIMALS(BiomeTags.SPAWNS_WARM_VARIANT_FARM_ANIMALS),
    LOCATE_WARM_OCEAN(Biomes.WARM_OCEAN)
    ;
    
    private final int limit; // 0 infers infinite (no limit)
    private final LookupKey<?> lookup; // null for non-locate tags
    
    /**
     * Counting tags take only a limit and their lookup stays null, so callers check limit() before
     * using lookup().
     */
    GoalTag(int limit) {
        this.limit = limit;
        this.lookup = null;
    }
    
    <T> GoalTag(ResourceKey<T> resourceKey){
        // The registry is taken from the key itself, so a biome key gives a lookup matching
        // Registries.BIOME and a structure key gives one matching Registries.STRUCTURE.
        this.limit = 0;
        this.lookup = new LookupKey.Resource<>(resourceKey.registryKey(), resourceKey);
    }
    
    <T> GoalTag(TagKey<T> tagKey){
        // Tag keys are wrapped as LookupKey.Tag, which resolves to every entry in the tag rather
        // than to one holder.
        this.limit = 0;
        this.lookup = new LookupKey.Tag<>(tagKey.registry(), tagKey);
    }
    
    public int limit() {
        return limit;
    }
    
    public LookupKey<?> lookup() {
        return lookup;
    }
}
