/*
 * Declares the mod's own biome tag keys, each in the biome registry under the mod's namespace
 * through LockoutBingo.id. GoalTag uses them as lookups for locate goals.
 */
package com.bravonix.lockout.util;

import com.bravonix.lockout.LockoutBingo;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class LockoutBiomeTags {
    public static final TagKey<Biome> HAS_BERRY_BUSH = tag("has_berry_bush");
    public static final TagKey<Biome> HAS_PODZOL = tag("has_podzol");
    public static final TagKey<Biome> HAS_POWDERED_SNOW = tag("has_powdered_snow");
    public static final TagKey<Biome> IS_ICY = tag("is_icy");
    public static final TagKey<Biome> IS_SNOWY = tag("is_snowy");
    public static final TagKey<Biome> SPAWNS_ARMADILLO = tag("spawns_armadillo");
    public static final TagKey<Biome> SPAWNS_FOX = tag("spawns_fox");
    public static final TagKey<Biome> SPAWNS_GOAT = tag("spawns_goat");
    public static final TagKey<Biome> SPAWNS_LLAMA = tag("spawns_llama");
    public static final TagKey<Biome> SPAWNS_RABBIT = tag("spawns_rabbit");
    
    /**
     * Creates only the key; the biomes that belong to it come from tag data loaded by the game,
     * and the tag is resolved later through LookupKey.
     */
    private static TagKey<Biome> tag(String key) {
        return TagKey.create(Registries.BIOME, LockoutBingo.id(key));
    }
}
