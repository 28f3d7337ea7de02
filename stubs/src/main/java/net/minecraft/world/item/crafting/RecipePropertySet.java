// Stand-in for the host (shared/STANDIN.md): a set of items that some recipes take.
package net.minecraft.world.item.crafting;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class RecipePropertySet {
    public static final ResourceKey<RecipePropertySet> CAMPFIRE_INPUT = ResourceKey.create(Registries.RECIPE_PROPERTY_SET, Identifier.withDefaultNamespace("campfire_input"));

    private final Set<Item> items;

    public RecipePropertySet(Set<Item> items) {
        this.items = Set.copyOf(items);
    }

    public boolean test(ItemStack stack) {
        return items.contains(stack.getItem());
    }
}
