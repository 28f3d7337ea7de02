/*
 * Declares the mod's own structure and biome tag keys, grouped by registry, each created from a
 * short name passed through LockoutBingo.rl. LockoutStructureTagsProvider fills the structure
 * keys, and GoalTags reads the path of several biome keys as locate-goal cache ids.
 */
package com.bravonix.lockout.util;

import com.bravonix.lockout.LockoutBingo;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LockoutTags {

    /**
     * Each key here names one built-in structure, and the data provider adds exactly that
     * structure to it.
     */
    public static class Structures {
        public static final TagKey<Structure> ANCIENT_CITY = tag("ancient_city");
        public static final TagKey<Structure> DESERT_PYRAMID = tag("desert_pyramid");
        public static final TagKey<Structure> IGLOO = tag("igloo");
        public static final TagKey<Structure> JUNGLE_TEMPLE = tag("jungle_temple");
        public static final TagKey<Structure> OCEAN_RUIN_COLD = tag("ocean_ruin_cold");
        public static final TagKey<Structure> OCEAN_RUIN_WARM = tag("ocean_ruin_warm");
        public static final TagKey<Structure> PILLAGER_OUTPOST = tag("pillager_outpost");
        public static final TagKey<Structure> TRAIL_RUINS = tag("trail_ruins");
        public static final TagKey<Structure> VILLAGE_DESERT = tag("village_desert");

        /**
         * Binding the name to Registries.STRUCTURE makes the key distinct from a biome key built
         * from the same name.
         */
        private static TagKey<Structure> tag(String name) {
            return TagKey.create(Registries.STRUCTURE, LockoutBingo.rl(name));
        }
    }

    /**
     * The path part of these keys, such as "spawns_fox", becomes the cache id of the matching
     * locate goal in GoalTags.
     */
    public static class Biomes {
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
         * Uses the same name-to-location step as the structure helper but binds to
         * Registries.BIOME, so these keys can only tag biomes.
         */
        private static TagKey<Biome> tag(String name) {
            return TagKey.create(Registries.BIOME, LockoutBingo.rl(name));
        }
    }
}
