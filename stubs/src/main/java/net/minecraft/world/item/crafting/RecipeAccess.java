// Stand-in for the host (shared/STANDIN.md): the level's recipes, as the item sets they take: the campfire cooks raw food.
package net.minecraft.world.item.crafting;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;

public final class RecipeAccess {
    private final Map<ResourceKey<RecipePropertySet>, RecipePropertySet> sets = Map.of(
            RecipePropertySet.CAMPFIRE_INPUT, new RecipePropertySet(Set.of(Items.CHICKEN)));

    public RecipePropertySet propertySet(ResourceKey<RecipePropertySet> key) {
        return sets.getOrDefault(key, new RecipePropertySet(Set.of()));
    }
}
