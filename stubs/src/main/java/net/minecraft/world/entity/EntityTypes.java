// Stand-in for the host (shared/STANDIN.md): the entity types the mod and its jobs use, each registered under its vanilla id.
package net.minecraft.world.entity;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.EntityTypeTags;

public final class EntityTypes {
    public static final EntityType<Entity> ARMOR_STAND = register("armor_stand", MobCategory.MISC);
    public static final EntityType<Entity> BEE = register("bee", MobCategory.CREATURE);
    public static final EntityType<Entity> BOGGED = register("bogged", MobCategory.MONSTER);
    public static final EntityType<Entity> BREEZE = register("breeze", MobCategory.MONSTER);
    public static final EntityType<Entity> CAMEL = register("camel", MobCategory.CREATURE);
    public static final EntityType<Entity> CAT = register("cat", MobCategory.CREATURE);
    public static final EntityType<Entity> CAVE_SPIDER = register("cave_spider", MobCategory.MONSTER);
    public static final EntityType<Entity> CHICKEN = register("chicken", MobCategory.CREATURE);
    public static final EntityType<Entity> COW = register("cow", MobCategory.CREATURE);
    public static final EntityType<Entity> CREAKING = register("creaking", MobCategory.MONSTER);
    public static final EntityType<Entity> DONKEY = register("donkey", MobCategory.CREATURE);
    public static final EntityType<Entity> ELDER_GUARDIAN = register("elder_guardian", MobCategory.MONSTER);
    public static final EntityType<Entity> ENDERMITE = register("endermite", MobCategory.MONSTER);
    public static final EntityType<Entity> ENDER_DRAGON = register("ender_dragon", MobCategory.MONSTER);
    public static final EntityType<Entity> EVOKER = register("evoker", MobCategory.MONSTER);
    public static final EntityType<Entity> FOX = register("fox", MobCategory.CREATURE);
    public static final EntityType<Entity> GHAST = register("ghast", MobCategory.MONSTER);
    public static final EntityType<Entity> GOAT = register("goat", MobCategory.CREATURE);
    public static final EntityType<Entity> GUARDIAN = register("guardian", MobCategory.MONSTER);
    public static final EntityType<Entity> HAPPY_GHAST = register("happy_ghast", MobCategory.CREATURE);
    public static final EntityType<Entity> HOGLIN = register("hoglin", MobCategory.MONSTER);
    public static final EntityType<Entity> HORSE = register("horse", MobCategory.CREATURE);
    /**
     * Vanilla files the iron golem under MISC, not CREATURE, so category checks give another
     * answer here.
     */
    public static final EntityType<Entity> IRON_GOLEM = register("iron_golem", MobCategory.CREATURE);
    public static final EntityType<Entity> ITEM = register("item", MobCategory.MISC);
    public static final EntityType<Entity> LLAMA = register("llama", MobCategory.CREATURE);
    public static final EntityType<Entity> NAUTILUS = register("nautilus", MobCategory.CREATURE);
    public static final EntityType<Entity> PANDA = register("panda", MobCategory.CREATURE);
    public static final EntityType<Entity> PARROT = register("parrot", MobCategory.CREATURE);
    public static final EntityType<Entity> PIG = register("pig", MobCategory.CREATURE);
    public static final EntityType<Entity> PIGLIN_BRUTE = register("piglin_brute", MobCategory.MONSTER);
    public static final EntityType<Entity> PLAYER = register("player", MobCategory.MISC);
    public static final EntityType<Entity> RABBIT = register("rabbit", MobCategory.CREATURE);
    public static final EntityType<Entity> RAVAGER = register("ravager", MobCategory.MONSTER);
    public static final EntityType<Entity> SHEEP = register("sheep", MobCategory.CREATURE);
    public static final EntityType<Entity> SILVERFISH = register("silverfish", MobCategory.MONSTER);
    /**
     * Vanilla files the snow golem under MISC, not CREATURE.
     */
    public static final EntityType<Entity> SNOW_GOLEM = register("snow_golem", MobCategory.CREATURE);
    public static final EntityType<Entity> SPIDER = register("spider", MobCategory.MONSTER);
    public static final EntityType<Entity> STRAY = register("stray", MobCategory.MONSTER);
    public static final EntityType<Entity> SULFUR_CUBE = register("sulfur_cube", MobCategory.MONSTER);
    public static final EntityType<Entity> VEX = register("vex", MobCategory.MONSTER);
    public static final EntityType<Entity> WITCH = register("witch", MobCategory.MONSTER);
    public static final EntityType<Entity> WOLF = register("wolf", MobCategory.CREATURE);
    public static final EntityType<Entity> ZOGLIN = register("zoglin", MobCategory.MONSTER);
    public static final EntityType<Entity> ZOMBIE = register("zombie", MobCategory.MONSTER);
    public static final EntityType<Entity> ZOMBIE_VILLAGER = register("zombie_villager", MobCategory.MONSTER);
    public static final EntityType<Entity> ZOMBIFIED_PIGLIN = register("zombified_piglin", MobCategory.MONSTER);

    static {
        MappedRegistry<EntityType<?>> registry = (MappedRegistry<EntityType<?>>) BuiltInRegistries.ENTITY_TYPE;
        // Binds these tags directly in code and only for the types listed. Vanilla loads entity
        // tags from data, and its undead tag also holds types such as the skeleton and the wither.
        registry.tag(EntityTypeTags.UNDEAD, BOGGED, STRAY, ZOGLIN, ZOMBIE, ZOMBIE_VILLAGER);
        registry.tag(EntityTypeTags.ARTHROPOD, BEE, CAVE_SPIDER, ENDERMITE, SILVERFISH, SPIDER);
    }

    private static EntityType<Entity> register(String id, MobCategory category) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(id), new EntityType<>(category));
    }
}
