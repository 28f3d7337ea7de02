/*
 * Data generator that writes a flat item model for every item registered in GoalItems.ITEMS under
 * the lockoutbingo namespace. Only items are handled; no block models are generated.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.core.GoalItems;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class GoalItemModelProvider extends ModelProvider {

    public GoalItemModelProvider(PackOutput output) {
        super(output, "lockoutbingo");
    }

    @Override
    protected void registerModels(@NotNull BlockModelGenerators blockModels, @NotNull ItemModelGenerators itemModels) {
        // FLAT_ITEM produces a single-layer model whose texture is named after each item's own
        // registry id.
        GoalItems.ITEMS.getEntries().forEach(entry -> itemModels.generateFlatItem(entry.get(), ModelTemplates.FLAT_ITEM));
    }

}
