/*
 * Creates plain items, one per static field, registers them in the game's built-in item registry
 * and collects them in a shared list in declaration order. Every field initializer calls register.
 * Register builds a registry key from the name through LockoutBingo.id, sets that key on the item
 * properties, constructs the Item, registers it and appends it to ITEMS. None of this runs until
 * the class is initialized. Calling the empty init method forces that, and it must happen while
 * the built-in item registry still accepts new entries.
 */
package com.bravonix.lockout.core;

import com.bravonix.lockout.LockoutBingo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * Holds no instance state; all behaviour comes from static field initializers, which Java runs top
 * to bottom in textual order the first time the class is initialized.
 */
public class GoalItems {
	
	/**
	 * Receives every item created by register, in the order the fields are declared, so the list
	 * index follows field order. For the unbroken run of fields starting at MINE_ICE, the index
	 * equals the field's distance from MINE_ICE: MINE_ICE is 0, OBTAIN_64 is 28 and
	 * TUNE_NOTE_BLOCK is 157. After initialization the list holds 237 items. The field is declared
	 * before any register call on purpose: static initializers run in order, so moving it below
	 * the first item field would leave it null when register calls ITEMS.add. The final modifier
	 * fixes only the reference; the list itself stays mutable and public.
	 */
	public static final List<Item> ITEMS = new ArrayList<>();
	
	/**
	 * Each name below becomes the path of a registry key and must be unique across the whole
	 * class. A repeated name would try to register a second item under a key that is already
	 * taken. Entries are grouped by name prefix, and each group is contiguous, so its items sit
	 * next to each other in ITEMS.
	 */
	public static final Item MINE_ICE = register("mine_ice");
	public static final Item MINE_NETHER_BRICK_FENCE = register("mine_nether_brick_fence");
	public static final Item MINE_OBSIDIAN = register("mine_obsidian");
	public static final Item MINE_CRYING_OBSIDIAN = register("mine_crying_obsidian");
	public static final Item MINE_DEEPSLATE_DIAMOND_ORE = register("mine_deepslate_diamond_ore");
	public static final Item MINE_NETHER_GOLD_ORE = register("mine_nether_gold_ore");
	public static final Item MINE_BUDDING_AMETHYST = register("mine_budding_amethyst");
	public static final Item MINE_LARGE_AMETHYST_BUD = register("mine_large_amethyst_bud");
	public static final Item MINE_AMETHYST_CLUSTER = register("mine_amethyst_cluster");
	public static final Item MINE_MUDDY_MANGROVE_ROOTS = register("mine_muddy_mangrove_roots");
	public static final Item MINE_BROWN_MUSHROOM_BLOCK = register("mine_brown_mushroom_block");
	public static final Item MINE_RED_MUSHROOM_BLOCK = register("mine_red_mushroom_block");
	public static final Item MINE_TURTLE_EGG = register("mine_turtle_egg");
	public static final Item MINE_LILY_PAD = register("mine_lily_pad");
	public static final Item MINE_WET_SPONGE = register("mine_wet_sponge");
	public static final Item MINE_SCULK_SENSOR = register("mine_sculk_sensor");
	public static final Item MINE_TRAPPED_CHEST = register("mine_trapped_chest");
	public static final Item MINE_SPAWNER = register("mine_spawner");
	public static final Item STAND_CLAY = register("stand_clay");
	public static final Item STAND_MOSS_BLOCK = register("stand_moss_block");
	public static final Item STAND_SUSPICIOUS_SAND = register("stand_suspicious_sand");
	public static final Item STAND_REINFORCED_DEEPSLATE = register("stand_reinforced_deepslate");
	public static final Item STAND_DARK_PRISMARINE = register("stand_dark_prismarine");
	public static final Item STAND_CHISELED_NETHER_BRICKS = register("stand_chiseled_nether_bricks");
	public static final Item STAND_EXPOSED_CUT_COPPER = register("stand_exposed_cut_copper");
	public static final Item STAND_DEEPSLATE_LAPIS_ORE = register("stand_deepslate_lapis_ore");
	public static final Item STAND_SCULK_CATALYST = register("stand_sculk_catalyst");
	public static final Item STAND_BEDROCK = register("stand_bedrock");
	/**
	 * Like the other single-name calls, this uses default properties, so the item keeps the
	 * default maximum stack size of 64.
	 */
	public static final Item OBTAIN_64 = register("obtain_64");
	public static final Item MORE_CHISELED_STONE_BRICKS = register("more_chiseled_stone_bricks");
	public static final Item MORE_IRON_TRAPDOORS = register("more_iron_trapdoors");
	public static final Item MORE_MAGMA_BLOCKS = register("more_magma_blocks");
	public static final Item MORE_DRIED_KELP_BLOCKS = register("more_dried_kelp_blocks");
	public static final Item MORE_SOUL_TORCHES = register("more_soul_torches");
	public static final Item MORE_EGGS = register("more_eggs");
	public static final Item MORE_BLUE_EGGS = register("more_blue_eggs");
	public static final Item MORE_BROWN_EGGS = register("more_brown_eggs");
	public static final Item MORE_FEATHERS = register("more_feathers");
	public static final Item MORE_PAPER = register("more_paper");
	public static final Item REACH_LEVEL_15 = register("reach_level_15");
	public static final Item REACH_LEVEL_30 = register("reach_level_30");
	public static final Item REACH_LEVEL_45 = register("reach_level_45");
	public static final Item MORE_EXPERIENCE = register("more_experience");
	public static final Item BROKEN_STONE_SWORD = register("broken_stone_sword");
	public static final Item BROKEN_IRON_PICKAXE = register("broken_iron_pickaxe");
	public static final Item BROKEN_WOODEN_HOE = register("broken_wooden_hoe");
	public static final Item BROKEN_STONE_HOE = register("broken_stone_hoe");
	public static final Item BROKEN_COPPER_HOE = register("broken_copper_hoe");
	public static final Item BROKEN_IRON_HOE = register("broken_iron_hoe");
	public static final Item BROKEN_GOLDEN_HOE = register("broken_golden_hoe");
	public static final Item BROKEN_DIAMOND_HOE = register("broken_diamond_hoe");
	public static final Item BROKEN_NETHERITE_HOE = register("broken_netherite_hoe");
	public static final Item BROKEN_SHIELD = register("broken_shield");
	public static final Item EAT_FOOD = register("eat_food");
	public static final Item TAME_CAT = register("tame_cat");
	public static final Item TAME_DONKEY = register("tame_donkey");
	public static final Item TAME_HORSE = register("tame_horse");
	public static final Item TAME_PARROT = register("tame_parrot");
	public static final Item TAME_WOLF = register("tame_wolf");
	public static final Item BREED_BEE = register("breed_bee");
	public static final Item BREED_CAMEL = register("breed_camel");
	public static final Item BREED_CAT = register("breed_cat");
	public static final Item BREED_CHICKEN = register("breed_chicken");
	public static final Item BREED_COW = register("breed_cow");
	public static final Item BREED_FOX = register("breed_fox");
	public static final Item BREED_GOAT = register("breed_goat");
	public static final Item BREED_HOGLIN = register("breed_hoglin");
	public static final Item BREED_HORSE = register("breed_horse");
	public static final Item BREED_NAUTILUS = register("breed_nautilus");
	public static final Item BREED_PANDA = register("breed_panda");
	public static final Item BREED_PIG = register("breed_pig");
	public static final Item BREED_RABBIT = register("breed_rabbit");
	public static final Item BREED_SHEEP = register("breed_sheep");
	public static final Item BREED_WOLF = register("breed_wolf");
	public static final Item BREED_ANIMALS = register("breed_animals");
	public static final Item KILL_BOGGED = register("kill_bogged");
	public static final Item KILL_BREEZE = register("kill_breeze");
	public static final Item KILL_CAVE_SPIDER = register("kill_cave_spider");
	public static final Item KILL_ELDER_GUARDIAN = register("kill_elder_guardian");
	public static final Item KILL_ENDERMITE = register("kill_endermite");
	public static final Item KILL_EVOKER = register("kill_evoker");
	public static final Item KILL_GHAST = register("kill_ghast");
	public static final Item KILL_PIGLIN_BRUTE = register("kill_piglin_brute");
	public static final Item KILL_RAVAGER = register("kill_ravager");
	public static final Item KILL_SILVERFISH = register("kill_silverfish");
	public static final Item KILL_SNOW_GOLEM = register("kill_snow_golem");
	public static final Item KILL_STRAY = register("kill_stray");
	public static final Item KILL_WITCH = register("kill_witch");
	public static final Item KILL_VEX = register("kill_vex");
	public static final Item KILL_ZOGLIN = register("kill_zoglin");
	public static final Item KILL_ZOMBIE_VILLAGER = register("kill_zombie_villager");
	public static final Item KILL_ANY = register("kill_any");
	public static final Item KILL_UNIQUE = register("kill_unique");
	public static final Item KILL_UNIQUE_HOSTILE = register("kill_unique_hostile");
	public static final Item KILL_UNDEAD = register("kill_undead");
	public static final Item KILL_ARTHROPOD = register("kill_arthropod");
	public static final Item BAD_OMEN = register("bad_omen");
	public static final Item BREATH_OF_THE_NAUTILUS = register("breath_of_the_nautilus");
	public static final Item DARKNESS = register("darkness");
	public static final Item GLOWING = register("glowing");
	public static final Item HUNGER = register("hunger");
	public static final Item INFESTED = register("infested");
	public static final Item LEVITATION = register("levitation");
	public static final Item OOZING = register("oozing");
	public static final Item RAID_OMEN = register("raid_omen");
	public static final Item STRENGTH = register("strength");
	public static final Item TRIAL_OMEN = register("trial_omen");
	public static final Item WEAVING = register("weaving");
	public static final Item WIND_CHARGED = register("wind_charged");
	public static final Item WITHER = register("wither");
	public static final Item EFFECTS_3 = register("effects_3");
	public static final Item EFFECTS_6 = register("effects_6");
	public static final Item EFFECTS_9 = register("effects_9");
	public static final Item ANCIENT_CITY = register("ancient_city");
	public static final Item BASTION = register("bastion");
	public static final Item DESERT_PYRAMID = register("desert_pyramid");
	public static final Item END_CITY = register("end_city");
	public static final Item FORTRESS = register("fortress");
	public static final Item IGLOO = register("igloo");
	public static final Item JUNGLE_TEMPLE = register("jungle_temple");
	public static final Item OCEAN_MONUMENT = register("ocean_monument");
	public static final Item STRONGHOLD = register("stronghold");
	public static final Item TRIAL_CHAMBERS = register("trial_chambers");
	public static final Item BADLANDS = register("badlands");
	public static final Item CHERRY_GROVE = register("cherry_grove");
	public static final Item DEEP_DARK = register("deep_dark");
	public static final Item DESERT = register("desert");
	public static final Item DRIPSTONE_CAVES = register("dripstone_caves");
	public static final Item FLOWER_FOREST = register("flower_forest");
	public static final Item GROVE = register("grove");
	public static final Item ICE_SPIKES = register("ice_spikes");
	public static final Item JUNGLE = register("jungle");
	public static final Item LUSH_CAVES = register("lush_caves");
	public static final Item SULFUR_CAVES = register("sulfur_caves");
	public static final Item SUNFLOWER_PLAINS = register("sunflower_plains");
	public static final Item VISIT_MORE_BIOMES = register("visit_more_biomes");
	public static final Item ENTER_NETHER = register("enter_nether");
	public static final Item CHARGED_RESPAWN_ANCHOR = register("charged_respawn_anchor");
	public static final Item VISIT_BASALT_DELTAS = register("visit_basalt_deltas");
	public static final Item VISIT_CRIMSON_FOREST = register("visit_crimson_forest");
	public static final Item VISIT_NETHER_WASTES = register("visit_nether_wastes");
	public static final Item VISIT_SOUL_SAND_VALLEY = register("visit_soul_sand_valley");
	public static final Item VISIT_WARPED_FOREST = register("visit_warped_forest");
	public static final Item TRADE_VILLAGER = register("trade_villager");
	public static final Item SUMMON_IRON_GOLEM = register("summon_iron_golem");
	public static final Item CAREFUL_RESTORATION = register("careful_restoration");
	public static final Item CRAFTER_CRAFTING_CRAFTER = register("crafter_crafting_crafter");
	public static final Item ADVANCEMENTS_10 = register("advancements_10");
	public static final Item ADVANCEMENTS_20 = register("advancements_20");
	public static final Item ADVANCEMENTS_30 = register("advancements_30");
	public static final Item ADVANCEMENTS_40 = register("advancements_40");
	/**
	 * This is the first of five entries that pass their own properties, raising the stack limit
	 * above the default of 64. These two use 400, the two travel entries use 1000, and
	 * OPPONENT_TAKE_X_DAMAGE also uses 400. Every other field uses the one-argument overload and
	 * keeps the default.
	 */
	public static final Item DEAL_DAMAGE = register("deal_damage", new Item.Properties().stacksTo(400));
	public static final Item TAKE_DAMAGE = register("take_damage", new Item.Properties().stacksTo(400));
	/**
	 * Uses a stack limit of 1000, the largest in the class; only this entry and TRAVEL_VEHICLE use
	 * that value.
	 */
	public static final Item TRAVEL_FOOT = register("travel_foot", new Item.Properties().stacksTo(1000));
	public static final Item TRAVEL_VEHICLE = register("travel_vehicle", new Item.Properties().stacksTo(1000));
	public static final Item JUMP = register("jump");
	public static final Item PLAY_NOTE_BLOCK = register("play_note_block");
	public static final Item TUNE_NOTE_BLOCK = register("tune_note_block");
	
	/**
	 * Starts a new group after the blank line. With 158 items registered before it, DEATH_DROWN
	 * lands at ITEMS index 158, and this block of 16 fills indices 158 to 173.
	 */
	public static final Item DEATH_DROWN = register("death_drown");
	public static final Item DEATH_CACTUS = register("death_cactus");
	public static final Item DEATH_WITHER = register("death_wither");
	public static final Item DEATH_BERRY_BUSH = register("death_berry_bush");
	public static final Item DEATH_FREEZE = register("death_freeze");
	public static final Item DEATH_STALAGMITE = register("death_stalagmite");
	public static final Item DEATH_ANVIL = register("death_anvil");
	public static final Item DEATH_BEE_STING = register("death_bee_sting");
	public static final Item DEATH_FIREWORK_ROCKET = register("death_firework_rocket");
	public static final Item DEATH_SONIC_BOOM = register("death_sonic_boom");
	public static final Item DEATH_BED = register("death_bed");
	public static final Item DEATH_RESPAWN_ANCHOR = register("death_respawn_anchor");
	public static final Item DEATH_GUARDIAN = register("death_guardian");
	public static final Item DEATH_IRON_GOLEM = register("death_iron_golem");
	public static final Item DEATH_LLAMA = register("death_llama");
	public static final Item DEATH_WOLF = register("death_wolf");
	
	/**
	 * This block of 21 entries occupies ITEMS indices 174 to 194, following the previous group
	 * directly because blank lines add nothing to the list.
	 */
	public static final Item OPPONENT_CRAFTING_TABLE = register("opponent_crafting_table");
	public static final Item OPPONENT_WHEAT_SEEDS = register("opponent_wheat_seeds");
	public static final Item OPPONENT_PUMPKIN_SEEDS = register("opponent_pumpkin_seeds");
	public static final Item OPPONENT_MELON_SEEDS = register("opponent_melon_seeds");
	public static final Item OPPONENT_BEETROOT_SEEDS = register("opponent_beetroot_seeds");
	public static final Item OPPONENT_DIRT = register("opponent_dirt");
	public static final Item OPPONENT_IRON_ORE = register("opponent_iron_ore");
	public static final Item OPPONENT_DIORITE = register("opponent_diorite");
	public static final Item OPPONENT_NETHERRACK = register("opponent_netherrack");
	public static final Item OPPONENT_EQUIP = register("opponent_equip");
	public static final Item OPPONENT_EAT = register("opponent_eat");
	public static final Item OPPONENT_EFFECT = register("opponent_effect");
	public static final Item OPPONENT_ADVANCEMENT = register("opponent_advancement");
	public static final Item OPPONENT_TAKE_DAMAGE = register("opponent_take_damage");
	/**
	 * This is the only entry in its group with custom properties. Its stack limit of 400 matches
	 * DEAL_DAMAGE and TAKE_DAMAGE; every other entry in the group keeps the default of 64.
	 */
	public static final Item OPPONENT_TAKE_X_DAMAGE = register("opponent_take_x_damage", new Item.Properties().stacksTo(400));
	public static final Item OPPONENT_FALL = register("opponent_fall");
	public static final Item OPPONENT_FIRE = register("opponent_fire");
	public static final Item OPPONENT_WATER = register("opponent_water");
	public static final Item OPPONENT_ATTACK = register("opponent_attack");
	public static final Item OPPONENT_JUMP = register("opponent_jump");
	public static final Item OPPONENT_DIE = register("opponent_die");
	
	/**
	 * This block of 18 entries takes ITEMS indices 195 to 212.
	 */
	public static final Item DIRT_ON_BEDROCK = register("dirt_on_bedrock");
	public static final Item WHITE_BED_ON_BEDROCK = register("white_bed_on_bedrock");
	public static final Item LIGHT_GRAY_BED_ON_BEDROCK = register("light_gray_bed_on_bedrock");
	public static final Item GRAY_BED_ON_BEDROCK = register("gray_bed_on_bedrock");
	public static final Item BLACK_BED_ON_BEDROCK = register("black_bed_on_bedrock");
	public static final Item BROWN_BED_ON_BEDROCK = register("brown_bed_on_bedrock");
	public static final Item RED_BED_ON_BEDROCK = register("red_bed_on_bedrock");
	public static final Item ORANGE_BED_ON_BEDROCK = register("orange_bed_on_bedrock");
	public static final Item YELLOW_BED_ON_BEDROCK = register("yellow_bed_on_bedrock");
	public static final Item LIME_BED_ON_BEDROCK = register("lime_bed_on_bedrock");
	public static final Item GREEN_BED_ON_BEDROCK = register("green_bed_on_bedrock");
	public static final Item CYAN_BED_ON_BEDROCK = register("cyan_bed_on_bedrock");
	public static final Item LIGHT_BLUE_BED_ON_BEDROCK = register("light_blue_bed_on_bedrock");
	public static final Item BLUE_BED_ON_BEDROCK = register("blue_bed_on_bedrock");
	public static final Item PURPLE_BED_ON_BEDROCK = register("purple_bed_on_bedrock");
	public static final Item MAGENTA_BED_ON_BEDROCK = register("magenta_bed_on_bedrock");
	public static final Item PINK_BED_ON_BEDROCK = register("pink_bed_on_bedrock");
	public static final Item END_STONE_ON_BEDROCK = register("end_stone_on_bedrock");
	
	/**
	 * This block of 16 entries takes ITEMS indices 213 to 228.
	 */
	public static final Item GLOW_BAMBOO_SIGN = register("glow_bamboo_sign");
	public static final Item GLOW_WARPED_SIGN = register("glow_warped_sign");
	public static final Item VAULT = register("vault");
	public static final Item OMINOUS_VAULT = register("ominous_vault");
	public static final Item ENRAGE_PIGLIN = register("enrage_piglin");
	public static final Item ATTACK_CREAKING = register("attack_creaking");
	public static final Item STARVE = register("starve");
	public static final Item BLINDNESS_STEW = register("blindness_stew");
	public static final Item NIGHT_VISION_STEW = register("night_vision_stew");
	public static final Item SKY_LIMIT = register("sky_limit");
	public static final Item SPYGLASS_ADVANCEMENT = register("spyglass_advancement");
	public static final Item BUCKET_IN_WATER = register("bucket_in_water");
	public static final Item RIDE_HAPPY_GHAST = register("ride_happy_ghast");
	public static final Item SUMMON_COPPER_GOLEM = register("summon_copper_golem");
	public static final Item BUNDLE_IN_BUNDLE = register("bundle_in_bundle");
	public static final Item BOOK_IN_BOOKSHELF = register("book_in_bookshelf");
	
	/**
	 * This is the last group: 8 entries at ITEMS indices 229 to 236, which brings the final list
	 * size to 237.
	 */
	public static final Item SULFUR_POOL = register("sulfur_pool");
	public static final Item ABSORBED_SULFUR_CUBE = register("absorbed_sulfur_cube");
	public static final Item SOUL_SOIL_SULFUR_CUBE = register("soul_soil_sulfur_cube");
	public static final Item TNT_SULFUR_CUBE = register("tnt_sulfur_cube");
	public static final Item PUT_OUT_CAMPFIRE = register("put_out_campfire");
	public static final Item LIGHT_CAMPFIRE = register("light_campfire");
	public static final Item LIGHT_CANDLE = register("light_candle");
	public static final Item LIGHT_LEAVES = register("light_leaves");
	
	/**
	 * Convenience overload for items that need no special settings. It creates a new Properties
	 * object on every call rather than sharing one. That matters because setId changes the object
	 * it is called on, so a shared instance would carry one item's key into the next item's
	 * properties.
	 */
	public static Item register(String name) {
		return register(name, new Item.Properties());
	}
	
	/**
	 * Registers a single item and returns it, so each static field holds the same instance that
	 * sits in the registry and in ITEMS. The steps run in a fixed order. The key is built in the
	 * item registry namespace, then set on the properties before the Item constructor runs,
	 * because the item takes its identity from its properties at construction. The item is
	 * registered under that same key, and only then appended to ITEMS. Because of that order, a
	 * failure during construction or registration leaves the item out of the list. The caller's
	 * properties object is modified by setId and should not be reused for another item.
	 */
	public static Item register(String name, Item.Properties properties) {
		// The key pairs the item registry with the location that LockoutBingo.id builds from the
		// name. For example, "mine_ice" gives a key in Registries.ITEM whose location is
		// LockoutBingo.id("mine_ice").
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, LockoutBingo.id(name));
		Item item = new Item(properties.setId(key));
		// Built-in registries accept entries only before they are frozen during game startup. That
		// is why the class must be initialized, via init, early in mod setup rather than lazily on
		// first use of a field.
		Registry.register(BuiltInRegistries.ITEM, key, item);
		// Appended after registration, so ITEMS holds only items that the registry has already
		// accepted.
		ITEMS.add(item);
		return item;
	}
	
	/**
	 * Calling any static method of a class triggers its initialization under Java's rules. That
	 * runs every field initializer above and so registers all items at a moment the caller
	 * chooses. Later calls do nothing, because initialization happens at most once.
	 */
	public static void init() {
		// Empty method to load the class
	}
	
}
