/*
 * Describes one lockout bingo goal: its name and translated label, a difficulty that selects a
 * precomputed row of selection weights, a Properties bundle saying what completes it, and a tag
 * operation. STREAM_CODEC sends only the name, difficulty, board index, bonus flag and render
 * items, so a decoded goal has render properties alone, an empty tag operation and no tooltips.
 * Properties is built fluently, starting from render(...), because several criteria copy
 * renderList. The board index must be set before collectTooltips runs, since it reads client
 * completion state at that position.
 */
package com.bravonix.lockout.core;

import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.util.DifficultyFilter;
import com.bravonix.lockout.util.GoalTag;
import com.bravonix.lockout.util.ItemAbility;
import com.bravonix.lockout.util.TagOp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.jetbrains.annotations.NotNull;

public class Goal {

    /**
     * Fields are written and read in the same fixed order; changing one side without the other
     * breaks the wire format.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Goal> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public void encode(RegistryFriendlyByteBuf buffer, Goal value) {
            buffer.writeUtf(value.name);
            buffer.writeInt(value.difficulty);
            buffer.writeInt(value.index);
            buffer.writeBoolean(value.bonus);
            // Each render item is wrapped in a fresh ItemStack, so only the item type crosses the
            // wire.
            ItemStack.OPTIONAL_LIST_STREAM_CODEC.encode(buffer, value.properties().renderList.stream().map(ItemStack::new).toList());
        }

        @Override
        public @NotNull Goal decode(RegistryFriendlyByteBuf buffer) {
            final var name = buffer.readUtf();
            final var difficulty = buffer.readInt();
            final var index = buffer.readInt();
            final var bonus = buffer.readBoolean();
            final var itemStacks = ItemStack.OPTIONAL_LIST_STREAM_CODEC.decode(buffer);
            // Decoding keeps just the Item of each stack, which rebuilds the renderList that
            // encode read.
            final var items = itemStacks.stream().map(ItemStack::getItem).toArray(Item[]::new);
            // Bonus points are not sent; setBonus recomputes them from the decoded difficulty on
            // the receiving side.
            return new Goal(name, difficulty, Properties.render(items)).setIndex(index).setBonus(bonus);
        }
    };

    /**
     * Shared placeholder with difficulty 0 and a single AIR render item.
     */
    public static final Goal EMPTY = new Goal("empty", 0, Properties.render(Items.AIR));

    /**
     * Mutable through setName, which rebuilds nameComponent in step so the two never disagree.
     */
    private String name;
    private MutableComponent nameComponent;
    private final int difficulty;
    /**
     * Row taken from the static Weights table, shared by every goal of the same difficulty.
     */
    private final Weights weights;
    private final Properties properties;
    private final TagOp tagOp;

    /**
     * Board position, used by collectTooltips to index LockoutClientData.completions.
     */
    public int index;
    public boolean bonus;
    public int bonusPoints;
    /**
     * Created lazily by addTooltip; insertion order is the display order.
     */
    private Map<String, Component> tooltips;
    /**
     * Built only by setBonus(true); setBonus(false) leaves an earlier component in place, but
     * collectTooltips adds it only while bonus is true.
     */
    private MutableComponent bonusComponent;

    public Goal(String name, int difficulty, Properties properties) {
        this(name, difficulty, properties, TagOp.EMPTY);
    }

    public Goal(String name, int difficulty, Properties properties, GoalTag tag) {
        this(name, difficulty, properties, TagOp.or(tag));
    }

    /**
     * The difficulty indexes Weights.WEIGHTS directly, so it must lie in 0 to 25 or construction
     * throws ArrayIndexOutOfBoundsException.
     */
    public Goal(String name, int difficulty, Properties properties, TagOp tagOp) {
        this.name = name;
        this.nameComponent = Component.translatable("goal.lockoutbingo." + name);
        this.difficulty = difficulty;
        this.weights = Weights.WEIGHTS[difficulty];
        this.properties = properties;
        this.tagOp = tagOp;
    }

    public String name() {
        return name;
    }

    public MutableComponent mutable() {
        return nameComponent;
    }

    public int difficulty() {
        return difficulty;
    }

    /**
     * The filter's ordinal is the slot in the weight row; RANDOM has no slot, so callers must pass
     * a concrete filter.
     */
    public double weight(DifficultyFilter filter) {
        return weights.weights()[filter.ordinal()];
    }

    public Properties properties() {
        return properties;
    }

    public TagOp tagOp() {
        return tagOp;
    }

    public void setName(String name) {
        this.name = name;
        this.nameComponent = Component.translatable("goal.lockoutbingo." + name);
    }

    public Goal setIndex(int i) {
        this.index = i;
        return this;
    }

    public Goal setBonus(boolean bonus) {
        this.bonus = bonus;

        if (bonus) {
            // Points grow with difficulty to the power 1.5, divided by 21 and rounded: difficulty
            // 25 gives 125 / 21 ≈ 5.95, so 6; difficulty 10 gives about 1.51, so 2; difficulty 4
            // gives about 0.38, so 0.
            bonusPoints = (int) Math.round(Math.pow(difficulty, 1.5) / 21.0);
            bonusComponent = Component.translatable("tooltip.lockoutbingo.bonus_points", Component.literal("+" + bonusPoints).withStyle(ChatFormatting.GOLD)).withStyle(ChatFormatting.GRAY);
        } else {
            bonusPoints = 0;
        }

        return this;
    }

    public MutableComponent bonusComponent() {
        return bonusComponent;
    }

    /**
     * With overwrite false the first value stored under a key wins; with overwrite true an
     * existing key keeps its original position in the order.
     */
    public void addTooltip(String key, Component tooltip, boolean overwrite) {
        if (tooltips == null) {
            tooltips = new LinkedHashMap<>();
        }

        if (overwrite) {
            tooltips.put(key, tooltip);
        } else {
            tooltips.putIfAbsent(key, tooltip);
        }
    }

    /**
     * The given map is used as is and may be null; collectTooltips removes entries from it once
     * the goal is completed, so it must be mutable then.
     */
    public void setTooltips(Map<String, Component> tooltips) {
        this.tooltips = tooltips;
    }

    /**
     * The bonus line always comes first, ahead of any stored tooltip lines.
     */
    public void collectTooltips(List<Component> components, boolean detailed) {
        if (bonus) components.add(bonusComponent);

        if (tooltips != null && !tooltips.isEmpty()) {
            // A nonzero entry at this goal's index marks it as completed on the client.
            final var completion = LockoutClientData.completions[index];
            if (completion != 0) {
                // completed goals drop their progress hints
                tooltips.entrySet().removeIf(entry -> entry.getKey().contains("translatable"));
                // If every line was a progress hint, nothing more is shown, not even the
                // detailed-view hint.
                if (tooltips.isEmpty()) return;
            }

            // In compact view a single hint replaces the lines when the goal is completed or has
            // more than six lines; for example seven uncompleted lines show only the hint, while
            // five show all five.
            if (!detailed && (completion != 0 || tooltips.size() > 6)) {
                components.add(Component.translatable("tooltip.lockoutbingo.detailed_tooltip_hint")
                        .withColor(TextColor.GRAY));
            } else {
                components.addAll(tooltips.values());
            }
        }
    }

    /**
     * One row per difficulty 0 to 25, each holding a weight for every filter except RANDOM,
     * computed once when the class loads.
     */
    public record Weights(double... weights) {
        private static final Weights[] WEIGHTS = new Weights[26];
        static {
            for (int i = 0; i < WEIGHTS.length; i++) {
                // The row is one shorter than the filter count and filled by ordinal, so the other
                // filters fit only while RANDOM is the last constant.
                var w = new double[DifficultyFilter.values().length - 1];

                for (var filter : DifficultyFilter.values()) {
                    if (filter != DifficultyFilter.RANDOM) {
                        w[filter.ordinal()] = filter.computeWeight(i);
                    }
                }

                WEIGHTS[i] = new Weights(w);
            }
        }
    }

    /**
     * Each builder method sets a criterion flag and its data and returns this, so criteria can be
     * chained after render(...).
     */
    public static class Properties {

        /**
         * Items shown for the goal; this is the only part of Properties that STREAM_CODEC carries.
         */
        public List<Item> renderList;

        public boolean obtain;
        public boolean obtain64;
        public boolean obtainMore;
        public int obtainCount;
        public List<Item> obtainList;

        public boolean wear;

        public int wearCount;
        public List<Item> wearList;

        public boolean mine;
        public Block mineBlock;

        public boolean standOn;
        public Block standOnBlock;

        public boolean interact;
        public ItemAbility interactAction;

        public boolean destroy;
        public List<Item> destroyList;

        public boolean eat;
        public int eatCount;
        public List<Item> eatList;

        public boolean tame;
        public EntityType<?> tameEntity;

        public boolean breed;
        public int breedCount;
        public EntityType<?> breedEntity;

        public boolean kill;
        public int killCount;
        public EntityType<?> killEntity;
        public String killTag;

        public boolean effect;
        public int effectCount;
        public MobEffect haveEffect;

        public boolean brew;
        public Holder<Potion> brewPotion;

        public boolean structure;
        public ResourceKey<Structure> locateStructure;

        public boolean biome;
        public ResourceKey<Biome> locateBiome;
        public TagKey<Biome> locateBiomeTag;

        public boolean advancement;
        public Identifier advancementId;
        public int advancementCount;

        public boolean statistic;
        public List<Identifier> statisticIds;
        public int statisticValue;

        public boolean sound;
        public Identifier playSound;

        public boolean die;
        public ResourceKey<DamageType> damage;

        public boolean killedBy;
        public EntityType<?> killedByEntity;

        public boolean opponent;

        public boolean unspecified;

        public int miscId;

        public static Properties render(Item ... items) {
            var p = new Properties();
            p.renderList = List.of(items);
            return p;
        }

        public static Properties render(List<Item> items) {
            var p = new Properties();
            p.renderList = items;
            return p;
        }

        public Properties obtain(int count, Item ... items) {
            this.obtain = true;
            this.obtainCount = count;
            // With no items given, the render items are reused: render(Items.DIAMOND).obtain(5)
            // yields obtainList [DIAMOND] and obtainCount 5.
            this.obtainList = items.length == 0 ? renderList : List.of(items);
            return this;
        }

        /**
         * Sets no count; the target comes from the flag itself, and the list is the render items.
         */
        public Properties obtain64() {
            this.obtain64 = true;
            this.obtainList = renderList;
            return this;
        }

        public Properties obtainMore(Item ... items) {
            this.obtainMore = true;
            this.obtainList = List.of(items);
            return this;
        }

        public Properties wear(int count) {
            this.wear = true;
            this.wearCount = count;
            // Copies renderList, so render must have been called first or wearList is null.
            this.wearList = renderList;
            return this;
        }

        public Properties mine(Block block) {
            this.mine = true;
            this.mineBlock = block;
            return this;
        }

        public Properties standOn(Block block) {
            this.standOn = true;
            this.standOnBlock = block;
            return this;
        }

        public Properties interact(ItemAbility action) {
            this.interact = true;
            this.interactAction = action;
            return this;
        }

        public Properties destroy(Item ... items) {
            this.destroy = true;
            this.destroyList = List.of(items);
            return this;
        }

        public Properties eat(int count) {
            this.eat = true;
            this.eatCount = count;
            // Like wear, the foods to eat are the render items.
            this.eatList = renderList;
            return this;
        }

        public Properties tame(EntityType<?> entity) {
            this.tame = true;
            this.tameEntity = entity;
            return this;
        }

        public Properties breed(int count, EntityType<?> entity) {
            this.breed = true;
            this.breedCount = count;
            // A null entity leaves breedEntity as it was, which is null unless set before.
            if (entity != null) this.breedEntity = entity;
            return this;
        }

        public Properties kill(EntityType<?> entity) {
            this.kill = true;
            // A single kill of one entity type; killMultiple instead sets a count and a tag string
            // and leaves killEntity untouched.
            this.killCount = 1;
            this.killEntity = entity;
            return this;
        }

        public Properties killMultiple(int count, String tag) {
            this.kill = true;
            this.killCount = count;
            this.killTag = tag;
            return this;
        }

        public Properties effect(int count, MobEffect effect) {
            this.effect = true;
            this.effectCount = count;
            this.haveEffect = effect;
            return this;
        }

        public Properties brew(Holder<Potion> potion) {
            this.brew = true;
            this.brewPotion = potion;
            return this;
        }

        public Properties structure(ResourceKey<Structure> structure) {
            this.structure = true;
            this.locateStructure = structure;
            return this;
        }

        public Properties biome(ResourceKey<Biome> biome) {
            this.biome = true;
            this.locateBiome = biome;
            return this;
        }

        /**
         * Shares the biome flag with the key overload but fills locateBiomeTag, so a goal can
         * carry either form.
         */
        public Properties biome(TagKey<Biome> biome) {
            this.biome = true;
            this.locateBiomeTag = biome;
            return this;
        }

        public Properties advancement(String id) {
            this.advancement = true;
            // The id is resolved in the default minecraft namespace.
            this.advancementId = Identifier.withDefaultNamespace(id);
            return this;
        }

        /**
         * Sets a count without an id, so advancementId stays null for count-based goals.
         */
        public Properties multiAdvancement(int count) {
            this.advancement = true;
            this.advancementCount = count;
            return this;
        }

        public Properties statistic(Identifier id, int value) {
            this.statistic = true;
            // Wraps the single id so both overloads leave a list in statisticIds.
            this.statisticIds = List.of(id);
            this.statisticValue = value;
            return this;
        }

        public Properties statistic(List<Identifier> ids, int value) {
            this.statistic = true;
            this.statisticIds = ids;
            this.statisticValue = value;
            return this;
        }

        public Properties sound(Identifier sound) {
            this.sound = true;
            this.playSound = sound;
            return this;
        }

        public Properties die(ResourceKey<DamageType> damageType) {
            this.die = true;
            this.damage = damageType;
            return this;
        }

        public Properties killedBy(EntityType<?> entity) {
            this.killedBy = true;
            this.killedByEntity = entity;
            return this;
        }

        public Properties opponent() {
            this.opponent = true;
            return this;
        }

        public Properties unspecified() {
            this.unspecified = true;
            return this;
        }

        /**
         * Sets no flag; miscId stays 0 unless this is called.
         */
        public Properties misc(int id) {
            this.miscId = id;
            return this;
        }

    }

}
