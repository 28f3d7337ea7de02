/*
 * Generates a flat item model for every item in GoalItems.ITEMS and writes no block state models.
 * Each model uses the flat-item template, so an item is drawn from its single texture.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.core.GoalItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;

import org.jspecify.annotations.NonNull;

public class ItemModelProvider extends FabricModelProvider {

    public ItemModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(final @NonNull BlockModelGenerators blockModels) {}

    @Override
    public void generateItemModels(final @NonNull ItemModelGenerators itemModels) {
        GoalItems.ITEMS.forEach(item -> itemModels.generateFlatItem(item, ModelTemplates.FLAT_ITEM));
    }
}
