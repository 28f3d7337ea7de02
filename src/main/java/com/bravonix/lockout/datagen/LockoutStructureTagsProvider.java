/*
 * Generates structure tag data, binding each of the nine LockoutTags.Structures keys to the single
 * built-in structure of the same name. The data generator builds the provider with an output
 * target and a future registry lookup, then calls addTags to fill the tags.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.util.LockoutTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.StructureTagsProvider;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

import org.jetbrains.annotations.NotNull;

public class LockoutStructureTagsProvider extends StructureTagsProvider {

    public LockoutStructureTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        // "lockoutbingo" is passed as this provider's mod id; the lookup future is handed to the
        // superclass, which resolves it before addTags runs.
        super(output, provider, "lockoutbingo");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Each tag gets exactly one entry, keyed by the built-in structure's ResourceKey, so every
        // tag matches only that structure.
        tag(LockoutTags.Structures.ANCIENT_CITY).add(BuiltinStructures.ANCIENT_CITY);
        tag(LockoutTags.Structures.DESERT_PYRAMID).add(BuiltinStructures.DESERT_PYRAMID);
        tag(LockoutTags.Structures.IGLOO).add(BuiltinStructures.IGLOO);
        tag(LockoutTags.Structures.JUNGLE_TEMPLE).add(BuiltinStructures.JUNGLE_TEMPLE);
        tag(LockoutTags.Structures.OCEAN_RUIN_COLD).add(BuiltinStructures.OCEAN_RUIN_COLD);
        tag(LockoutTags.Structures.OCEAN_RUIN_WARM).add(BuiltinStructures.OCEAN_RUIN_WARM);
        tag(LockoutTags.Structures.PILLAGER_OUTPOST).add(BuiltinStructures.PILLAGER_OUTPOST);
        tag(LockoutTags.Structures.TRAIL_RUINS).add(BuiltinStructures.TRAIL_RUINS);
        tag(LockoutTags.Structures.VILLAGE_DESERT).add(BuiltinStructures.VILLAGE_DESERT);
    }
}
