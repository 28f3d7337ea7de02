/*
 * Data generator that writes biome tag files in the lockoutbingo namespace, filling each key from
 * LockoutBiomeTags with a fixed list of vanilla biomes. The tags are plain data: a biome may
 * appear in several of them, and nothing here checks the lists against actual world generation.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.util.LockoutBiomeTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;

import org.jetbrains.annotations.NotNull;

public class LockoutBiomeTagsProvider extends BiomeTagsProvider {

    /**
     * The lookup future supplies the biome registry, which the tag builder needs to resolve the
     * biome keys added below.
     */
    public LockoutBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        super(output, provider, "lockoutbingo");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Only the four taiga variants are listed for berry bushes.
        tag(LockoutBiomeTags.HAS_BERRY_BUSH)
                .add(Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.SNOWY_TAIGA, Biomes.TAIGA);
        tag(LockoutBiomeTags.HAS_PODZOL)
                .add(Biomes.BAMBOO_JUNGLE, Biomes.GROVE, Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA, Biomes.SNOWY_PLAINS,
                        Biomes.SNOWY_TAIGA, Biomes.TAIGA, Biomes.WINDSWEPT_FOREST);
        tag(LockoutBiomeTags.HAS_POWDERED_SNOW)
                .add(Biomes.GROVE, Biomes.SNOWY_SLOPES);
        // IS_ICY and IS_SNOWY overlap on snowy plains, ice spikes, frozen peaks, frozen river and
        // snowy beach. Membership in one tag does not exclude a biome from the other.
        tag(LockoutBiomeTags.IS_ICY)
                .add(Biomes.DEEP_FROZEN_OCEAN, Biomes.SNOWY_PLAINS, Biomes.ICE_SPIKES,
                        Biomes.FROZEN_OCEAN, Biomes.FROZEN_PEAKS, Biomes.FROZEN_RIVER,
                        Biomes.SNOWY_BEACH);
        tag(LockoutBiomeTags.IS_SNOWY)
                .add(Biomes.FROZEN_PEAKS, Biomes.FROZEN_RIVER, Biomes.GROVE,
                        Biomes.ICE_SPIKES, Biomes.JAGGED_PEAKS, Biomes.SNOWY_BEACH,
                        Biomes.SNOWY_PLAINS, Biomes.SNOWY_SLOPES, Biomes.SNOWY_TAIGA);
        tag(LockoutBiomeTags.SPAWNS_ARMADILLO)
                .add(Biomes.BADLANDS, Biomes.ERODED_BADLANDS, Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU,
                        Biomes.WINDSWEPT_SAVANNA, Biomes.WOODED_BADLANDS);
        // Adding the vanilla SPAWNS_SNOW_FOXES tag makes this tag the union of the three listed
        // taigas and whatever biomes that vanilla tag holds when tags are loaded.
        tag(LockoutBiomeTags.SPAWNS_FOX)
                .add(Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA, Biomes.TAIGA)
                .addTag(BiomeTags.SPAWNS_SNOW_FOXES);
        tag(LockoutBiomeTags.SPAWNS_GOAT)
                .add(Biomes.FROZEN_PEAKS, Biomes.JAGGED_PEAKS, Biomes.SNOWY_SLOPES);
        tag(LockoutBiomeTags.SPAWNS_LLAMA)
                .add(Biomes.SAVANNA_PLATEAU, Biomes.WINDSWEPT_FOREST,
                        Biomes.WINDSWEPT_GRAVELLY_HILLS, Biomes.WINDSWEPT_HILLS);
        // The rabbit list mixes warm biomes like the desert with snowy ones, so a check against
        // this tag cannot tell climate apart.
        tag(LockoutBiomeTags.SPAWNS_RABBIT)
                .add(Biomes.CHERRY_GROVE, Biomes.DESERT, Biomes.FLOWER_FOREST, Biomes.GROVE,
                        Biomes.MEADOW, Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.SNOWY_PLAINS, Biomes.SNOWY_SLOPES, Biomes.SNOWY_TAIGA, Biomes.TAIGA);
    }

}
