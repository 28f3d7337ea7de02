// Stand-in for the host (shared/STANDIN.md): an item type with its default data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final DataComponentMap components;

    public Item(Properties properties) {
        Map<DataComponentType<?>, Object> values = new HashMap<>(properties.components);
        // An item without an id still builds here; in the game, the Item constructor throws when
        // the properties have no id set.
        if (properties.id != null) {
            values.putIfAbsent(DataComponents.ITEM_NAME, Component.translatable(properties.id.identifier().toLanguageKey(descriptionType())));
        }
        values.putIfAbsent(DataComponents.MAX_STACK_SIZE, values.containsKey(DataComponents.MAX_DAMAGE) ? 1 : 64);
        this.components = new DataComponentMap(values);
    }

    protected String descriptionType() {
        return "item";
    }

    public DataComponentMap components() {
        return components;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public Component getName() {
        return components.getOrDefault(DataComponents.ITEM_NAME, Component.literal(String.valueOf(BuiltInRegistries.ITEM.getKey(this))));
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** Eating or drinking: one of the stack is used up. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // This stub always uses up one item; in the game, finishUsingItem changes the stack only
        // when it has a consumable component.
        stack.shrink(1);
        return stack;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int max) {
            return component(DataComponents.MAX_STACK_SIZE, max);
        }

        public Properties durability(int max) {
            return component(DataComponents.MAX_DAMAGE, max);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
