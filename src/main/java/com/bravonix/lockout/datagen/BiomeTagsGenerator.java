/*
 * Writes the biome tag files at data-generation time, one per LockoutBiomeTags key, each holding a
 * fixed list of vanilla biome keys. The Fabric tag provider calls addTags once the registry lookup
 * future completes, and the builders filled there become the generated tag JSON. A biome can sit
 * in several tags, since each tag is built on its own.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.util.LockoutBiomeTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class BiomeTagsGenerator extends FabricTagsProvider<Biome> {

    public BiomeTagsGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        // Binding the provider to Registries.BIOME means every entry added below must be a biome
        // resource key, and the output is written as biome tags.
        super(output, Registries.BIOME, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // The order of biomes inside each add call does not change what the tag contains.
        this.builder(LockoutBiomeTags.HAS_BERRY_BUSH).add(
            Biomes.OLD_GROWTH_PINE_TAIGA,
            Biomes.OLD_GROWTH_SPRUCE_TAIGA,
            Biomes.SNOWY_TAIGA,
            Biomes.TAIGA
        );
        
        this.builder(LockoutBiomeTags.HAS_PODZOL).add(
            Biomes.BAMBOO_JUNGLE,
            Biomes.GROVE,
            Biomes.OLD_GROWTH_PINE_TAIGA,
            Biomes.OLD_GROWTH_SPRUCE_TAIGA,
            Biomes.SNOWY_PLAINS,
            Biomes.SNOWY_TAIGA,
            Biomes.TAIGA,
            Biomes.WINDSWEPT_FOREST
        );

        this.builder(LockoutBiomeTags.HAS_POWDERED_SNOW).add(
            Biomes.GROVE,
            Biomes.SNOWY_SLOPES
        );

        this.builder(LockoutBiomeTags.IS_ICY).add(
            Biomes.DEEP_FROZEN_OCEAN,
            Biomes.SNOWY_PLAINS,
            Biomes.ICE_SPIKES,
            Biomes.FROZEN_OCEAN,
            Biomes.FROZEN_PEAKS,
            Biomes.FROZEN_RIVER,
            Biomes.SNOWY_BEACH
        );

        this.builder(LockoutBiomeTags.IS_SNOWY).add(
            Biomes.FROZEN_PEAKS,
            Biomes.FROZEN_RIVER,
            Biomes.GROVE,
            Biomes.ICE_SPIKES,
            Biomes.JAGGED_PEAKS,
            Biomes.SNOWY_BEACH,
            Biomes.SNOWY_PLAINS,
            Biomes.SNOWY_SLOPES,
            Biomes.SNOWY_TAIGA
        );

        this.builder(LockoutBiomeTags.SPAWNS_ARMADILLO).add(
            Biomes.BADLANDS,
            Biomes.ERODED_BADLANDS,
            Biomes.SAVANNA,
            Biomes.SAVANNA_PLATEAU,
            Biomes.WINDSWEPT_SAVANNA,
            Biomes.WOODED_BADLANDS
        );

        // Besides the three taiga variants, the fox tag nests the vanilla snow-fox spawn tag by
        // reference. Its members come from whatever that tag holds when tags load and are not
        // copied here.
        this.builder(LockoutBiomeTags.SPAWNS_FOX).add(
            Biomes.OLD_GROWTH_PINE_TAIGA,
            Biomes.OLD_GROWTH_SPRUCE_TAIGA,
            Biomes.TAIGA
        ).forceAddTag(BiomeTags.SPAWNS_SNOW_FOXES);

        this.builder(LockoutBiomeTags.SPAWNS_GOAT).add(
            Biomes.FROZEN_PEAKS,
            Biomes.JAGGED_PEAKS,
            Biomes.SNOWY_SLOPES
        );

        this.builder(LockoutBiomeTags.SPAWNS_LLAMA).add(
            Biomes.SAVANNA_PLATEAU,
            Biomes.WINDSWEPT_FOREST,
            Biomes.WINDSWEPT_GRAVELLY_HILLS,
            Biomes.WINDSWEPT_HILLS
        );

        this.builder(LockoutBiomeTags.SPAWNS_RABBIT).add(
            Biomes.CHERRY_GROVE,
            Biomes.DESERT,
            Biomes.FLOWER_FOREST,
            Biomes.GROVE,
            Biomes.MEADOW,
            Biomes.OLD_GROWTH_PINE_TAIGA,
            Biomes.OLD_GROWTH_SPRUCE_TAIGA,
            Biomes.SNOWY_PLAINS,
            Biomes.SNOWY_SLOPES,
            Biomes.SNOWY_TAIGA,
            Biomes.TAIGA
        );
    }
}
