// Stand-in for the host (shared/STANDIN.md): a stack of an item with its count and data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    /** A list of stacks as item id and count; empty stacks go as air. */
    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> OPTIONAL_LIST_STREAM_CODEC = new StreamCodec<>() {
        @Override
        public List<ItemStack> decode(RegistryFriendlyByteBuf buf) {
            int size = buf.readVarInt();
            List<ItemStack> stacks = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(buf.readUtf()));
                int count = buf.readVarInt();
                stacks.add(count == 0 ? EMPTY : new ItemStack(item, count));
            }
            return stacks;
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buf, List<ItemStack> stacks) {
            // Only the item id and the count are written, so set or removed components are lost in
            // a round trip; the game's codec also sends the stack's component changes.
            buf.writeVarInt(stacks.size());
            for (ItemStack stack : stacks) {
                buf.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
                buf.writeVarInt(stack.isEmpty() ? 0 : stack.getCount());
            }
        }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();
    private final Set<DataComponentType<?>> removed = new HashSet<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /** Takes up to amount off this stack as a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        if (taken <= 0) return EMPTY;
        ItemStack part = copy();
        part.setCount(taken);
        shrink(taken);
        return part;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == Items.AIR || count <= 0;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
    }

    public int getMaxStackSize() {
        return getOrDefault(DataComponents.MAX_STACK_SIZE, 64);
    }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        copy.removed.addAll(removed);
        return copy;
    }

    public boolean has(DataComponentType<?> type) {
        return !removed.contains(type) && (patch.containsKey(type) || item.components().has(type));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (removed.contains(type)) return null;
        return patch.containsKey(type) ? (T) patch.get(type) : item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        removed.remove(type);
        patch.put(type, value);
    }

    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        patch.remove(type);
        removed.add(type);
        return old;
    }

    public Component getItemName() {
        return getItem().getName();
    }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItemName();
    }

    public int getDamageValue() {
        return getOrDefault(DataComponents.DAMAGE, 0);
    }

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    /** Damages a damageable stack by amount; at its maximum damage it breaks. */
    public void hurtAndBreak(int amount, ServerPlayer player, Consumer<Item> onBreak) {
        // Damage here ignores Unbreaking, the unbreakable component and creative players; in the
        // game, players with infinite materials take no wear and enchantments can cancel damage.
        if (getMaxDamage() > 0) applyDamage(getDamageValue() + amount, player, onBreak);
    }

    private void applyDamage(int newDamage, ServerPlayer player, Consumer<Item> onBreak) {
        if (newDamage >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            onBreak.accept(broken);
        } else {
            set(DataComponents.DAMAGE, newDamage);
        }
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
