/*
 * Builds the whole catalogue of lockout goals as one ordered list: loadGoals creates a fresh
 * ArrayList, appends one Goal per entry and returns it. Every entry has the same shape: a string
 * id, an integer that stays between 0 and 25 throughout, a Properties chain and an optional fifth
 * argument. The chain always starts with render(...) to pick the display items, then names the
 * check (obtain, wear, mine, standOn, eat, kill, statistic, advancement, sound, die, misc and
 * others). The fifth argument is either a single GoalTag or a TagOp combination. Opponent goals
 * add opponent(), sometimes followed by unspecified(), after the check, and the class keeps no
 * state between calls.
 */
package com.bravonix.lockout.core;

import com.bravonix.lockout.core.Goal.Properties;
import com.bravonix.lockout.util.GoalTag;
import com.bravonix.lockout.util.ItemAbility;
import com.bravonix.lockout.util.TagOp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

/**
 * Has no fields and no instance methods, so it serves only as a holder for the static loadGoals
 * factory. Nothing here caches the result, so a caller that needs the goals more than once either
 * keeps the returned list or pays for a full rebuild of every Goal and Properties chain.
 */
public class LockoutGoals {

    /**
     * Returns the concrete ArrayList rather than a read-only view, so the caller owns it and may
     * sort, filter or remove entries without touching the result of later calls. The only ordering
     * this method gives is source order: an entry's index equals the position of its add call, so
     * moving or regrouping add calls changes the indices callers see.
     */
    public static ArrayList<Goal> loadGoals() {
        // Starts empty and grows one entry per add call. This method does no check for repeated
        // ids or repeated render items, so a copied line left with its old id would simply appear
        // twice in the result.
        var goals = new ArrayList<Goal>();

        // Building Blocks
        goals.add(new Goal("obtain_grass_block",                        20, Properties.render(Items.GRASS_BLOCK)                    .obtain(1),     GoalTag.SILKTOUCH));
        // Shows the pattern used for blocks with more than one route: the fifth argument is
        // TagOp.or over SILKTOUCH and a locate tag instead of one GoalTag. Entries with only four
        // arguments, such as mud and packed mud a few lines down, take no tag at all and use the
        // four-argument Goal constructor.
        goals.add(new Goal("obtain_podzol",                             20, Properties.render(Items.PODZOL)                         .obtain(1),     TagOp.or(GoalTag.SILKTOUCH, GoalTag.LOCATE_PODZOL)));
        // Uses the same SILKTOUCH-or-locate shape as podzol, but its integer is 23 against
        // podzol's 20. The integer is a literal set per entry and is not computed from the tags,
        // so two entries with identical tag shapes can differ freely.
        goals.add(new Goal("obtain_mycelium",                           23, Properties.render(Items.MYCELIUM)                       .obtain(1),     TagOp.or(GoalTag.SILKTOUCH, GoalTag.LOCATE_MUSHROOM_FIELDS)));
        // A single locate tag is passed here, with no TagOp wrapper. LOCATE_LUSH_CAVE recurs on
        // azalea, flowering azalea, standing on moss and the tropical fish goals, so a change to
        // that constant reaches all of them.
        goals.add(new Goal("obtain_rooted_dirt",                         9, Properties.render(Items.ROOTED_DIRT)                    .obtain(1),     GoalTag.LOCATE_LUSH_CAVE));
        goals.add(new Goal("obtain_mud",                                 3, Properties.render(Items.MUD)                            .obtain(1)));
        goals.add(new Goal("obtain_packed_mud",                          3, Properties.render(Items.PACKED_MUD)                     .obtain(1)));
        // Sandstone sits at 0, the bottom of the 0 to 25 range used by every entry, and takes no
        // tag. The same item is also named in the render list of the three-stone-types goal below,
        // so one item can be named by several goals.
        goals.add(new Goal("obtain_sandstone",                           0, Properties.render(Items.SANDSTONE)                      .obtain(1)));
        goals.add(new Goal("obtain_red_sandstone",                       3, Properties.render(Items.RED_SANDSTONE)                  .obtain(1),     GoalTag.LOCATE_BADLANDS));
        goals.add(new Goal("obtain_blue_ice",                           21, Properties.render(Items.BLUE_ICE)                       .obtain(1),     TagOp.or(GoalTag.SILKTOUCH, GoalTag.LOCATE_ICY_BIOME)));
        goals.add(new Goal("obtain_snow_block",                         19, Properties.render(Items.SNOW_BLOCK)                     .obtain(1),     GoalTag.LOCATE_SNOWY_BIOME));
        goals.add(new Goal("obtain_snowballs",                          19, Properties.render(Items.SNOWBALL)                       .obtain(1),     GoalTag.LOCATE_SNOWY_BIOME));
        // LOCATE_POWDERED_SNOW is used here and again on freeze_to_death near the end of the list.
        // Both entries carry integers of 21 and 9 respectively, which shows that sharing a tag
        // does not tie the integers together.
        goals.add(new Goal("obtain_a_powder_snow_bucket",               21, Properties.render(Items.POWDER_SNOW_BUCKET)             .obtain(1),     GoalTag.LOCATE_POWDERED_SNOW));
        // Eight stone-like items are rendered, but obtain asks for only 3 and the tag is UNIQUE.
        // The same shape recurs for logs, wood, leaves, saplings, flowers, sherds and armor trims,
        // where the count is always below the number of listed items: 3 of 8 here, 5 of 11 for
        // logs, 4 of 22 for sherds.
        goals.add(new Goal("obtain_3_stone_types", 0, Properties.render(Items.STONE, Items.GRANITE, Items.DIORITE, Items.ANDESITE, Items.SANDSTONE, Items.DEEPSLATE, Items.BLACKSTONE, Items.END_STONE).obtain(3), GoalTag.UNIQUE));
        goals.add(new Goal("obtain_mossy_stone_brick_stairs",            9, Properties.render(Items.MOSSY_STONE_BRICK_STAIRS)       .obtain(1)));
        goals.add(new Goal("obtain_chiseled_deepslate",                  3, Properties.render(Items.CHISELED_DEEPSLATE)             .obtain(1)));
        goals.add(new Goal("obtain_deepslate_brick_wall",                3, Properties.render(Items.DEEPSLATE_BRICK_WALL)           .obtain(1)));
        goals.add(new Goal("obtain_calcite",                            10, Properties.render(Items.CALCITE)                        .obtain(1)));
        goals.add(new Goal("obtain_tuff",                                5, Properties.render(Items.TUFF)                           .obtain(1)));
        goals.add(new Goal("obtain_chiseled_tuff",                       5, Properties.render(Items.CHISELED_TUFF)                  .obtain(1)));
        goals.add(new Goal("obtain_tuff_brick_stairs",                   5, Properties.render(Items.TUFF_BRICK_STAIRS)              .obtain(1)));
        goals.add(new Goal("obtain_bricks",                              3, Properties.render(Items.BRICKS)                         .obtain(1)));
        // LOCATE_DRIPSTONE_CAVE also appears on die_to_a_stalagmite further down. The biome itself
        // is a separate goal (locate_a_dripstone_cave) that takes no tag and goes through biome()
        // instead of obtain.
        goals.add(new Goal("obtain_dripstone_block", 9, Properties.render(Items.DRIPSTONE_BLOCK).obtain(1), GoalTag.LOCATE_DRIPSTONE_CAVE));
        // Opens a run of four sulfur entries that all carry LOCATE_SULFUR_CAVES with integers of
        // 10 or 11. The same tag is reused by the sulfur pool and sulfur cube misc goals near the
        // end of the list.
        goals.add(new Goal("obtain_chiseled_cinnabar",                  10, Properties.render(Items.CHISELED_CINNABAR)              .obtain(1),     GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("obtain_sulfur_brick_slab",                  10, Properties.render(Items.SULFUR_BRICK_SLAB)              .obtain(1),     GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("obtain_potent_sulfur",                      10, Properties.render(Items.POTENT_SULFUR)                  .obtain(1),     GoalTag.LOCATE_SULFUR_CAVES));
        // The rendered item is SULFUR_CUBE_BUCKET while the id reads bucket_of_sulfur_cube. Id and
        // render item are independent literals, so renaming one never updates the other.
        goals.add(new Goal("obtain_bucket_of_sulfur_cube",              11, Properties.render(Items.SULFUR_CUBE_BUCKET)             .obtain(1),     GoalTag.LOCATE_SULFUR_CAVES));



        // Ore Blocks
        goals.add(new Goal("obtain_1_ore_block", 20, Properties.render(Items.COAL_ORE, Items.IRON_ORE, Items.COPPER_ORE, Items.GOLD_ORE, Items.REDSTONE_ORE, Items.EMERALD_ORE, Items.LAPIS_ORE, Items.DIAMOND_ORE, Items.DEEPSLATE_COAL_ORE, Items.DEEPSLATE_IRON_ORE, Items.DEEPSLATE_COPPER_ORE, Items.DEEPSLATE_GOLD_ORE, Items.DEEPSLATE_REDSTONE_ORE, Items.DEEPSLATE_EMERALD_ORE, Items.DEEPSLATE_LAPIS_ORE, Items.DEEPSLATE_DIAMOND_ORE, Items.NETHER_GOLD_ORE, Items.NETHER_QUARTZ_ORE).obtain(1), GoalTag.SILKTOUCH));
        // Ten ores are rendered and obtain asks for 10, the count-equals-length pattern, with
        // COLLECT_ALL combined with SILKTOUCH by TagOp.or. The single-ore goal just above lists 18
        // ores (eight overworld, eight deepslate, two nether). This list keeps the eight overworld
        // ores and the two nether ores but drops every deepslate variant.
        goals.add(new Goal("obtain_all_ore_blocks", 24, Properties.render(Items.COAL_ORE, Items.IRON_ORE, Items.COPPER_ORE, Items.GOLD_ORE, Items.REDSTONE_ORE, Items.EMERALD_ORE, Items.LAPIS_ORE, Items.DIAMOND_ORE, Items.NETHER_GOLD_ORE, Items.NETHER_QUARTZ_ORE).obtain(10),        TagOp.or(GoalTag.COLLECT_ALL, GoalTag.SILKTOUCH)));
        // Copper enters as COPPER_BLOCK.weathering().unaffected(), which picks one stage out of a
        // weathering family instead of naming a plain constant. The other seven storage blocks are
        // plain constants. Eight are rendered and only 1 is required.
        goals.add(new Goal("obtain_1_ore_storage_block", 4, Properties.render(Items.COAL_BLOCK, Items.IRON_BLOCK, Items.COPPER_BLOCK.weathering().unaffected(), Items.GOLD_BLOCK, Items.REDSTONE_BLOCK, Items.EMERALD_BLOCK, Items.LAPIS_BLOCK, Items.DIAMOND_BLOCK).obtain(1)));
        // The same eight storage blocks are passed with obtain(8) and COLLECT_ALL. In every
        // COLLECT_ALL entry that writes its items out, the count equals the list length: 8 of 8
        // here, 3 of 3 for raw blocks, 7 of 7 for each every-type tool goal.
        goals.add(new Goal("obtain_all_ore_storage_blocks", 23, Properties.render(Items.COAL_BLOCK, Items.IRON_BLOCK, Items.COPPER_BLOCK.weathering().unaffected(), Items.GOLD_BLOCK, Items.REDSTONE_BLOCK, Items.EMERALD_BLOCK, Items.LAPIS_BLOCK, Items.DIAMOND_BLOCK).obtain(8),        GoalTag.COLLECT_ALL));



        // Copper
        goals.add(new Goal("obtain_oxidized_copper", 13, Properties.render(Items.COPPER_BLOCK.weathering().oxidized()) .obtain(1)));
        // Where the oxidized block above calls oxidized(), this entry calls unaffected() on the
        // same kind of weathering chain. The copper bars, chain, bulb, lightning rod and chest
        // entries below also call unaffected().
        goals.add(new Goal("obtain_copper_door", 5, Properties.render(Items.COPPER_DOOR.weathering().unaffected()) .obtain(1)));


        // Amethyst
        goals.add(new Goal("obtain_amethyst_block",                     11, Properties.render(Items.AMETHYST_BLOCK)                 .obtain(1)));
        // LOCATE_PALE_GARDEN is shared with the creaking heart and attack_a_creaking entries. It
        // is the only tag any of those three carries.
        goals.add(new Goal("obtain_chiseled_resin_bricks",              12, Properties.render(Items.CHISELED_RESIN_BRICKS)          .obtain(1),     GoalTag.LOCATE_PALE_GARDEN));


        // Natural Blocks
        goals.add(new Goal("obtain_5_unique_logs", 11, Properties.render(Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG, Items.JUNGLE_LOG, Items.ACACIA_LOG, Items.DARK_OAK_LOG, Items.MANGROVE_LOG, Items.CHERRY_LOG, Items.PALE_OAK_LOG, Items.CRIMSON_STEM, Items.WARPED_STEM).obtain(5), GoalTag.UNIQUE));
        // Lists eleven wood blocks, the nine tree kinds plus crimson and warped hyphae, and
        // requires 5 unique. This mirrors the log list above item for item.
        goals.add(new Goal("obtain_5_unique_wood", 11, Properties.render(Items.OAK_WOOD, Items.SPRUCE_WOOD, Items.BIRCH_WOOD, Items.JUNGLE_WOOD, Items.ACACIA_WOOD, Items.DARK_OAK_WOOD, Items.MANGROVE_WOOD, Items.CHERRY_WOOD, Items.PALE_OAK_WOOD, Items.CRIMSON_HYPHAE, Items.WARPED_HYPHAE).obtain(5), GoalTag.UNIQUE));
        // The leaf list also has eleven entries, but the two nether slots are filled by azalea and
        // flowering azalea leaves instead. The requirement stays at 5.
        goals.add(new Goal("obtain_5_unique_leaves", 11, Properties.render(Items.OAK_LEAVES, Items.SPRUCE_LEAVES, Items.BIRCH_LEAVES, Items.JUNGLE_LEAVES, Items.ACACIA_LEAVES, Items.DARK_OAK_LEAVES, Items.MANGROVE_LEAVES, Items.CHERRY_LEAVES, Items.PALE_OAK_LEAVES, Items.AZALEA_LEAVES, Items.FLOWERING_AZALEA_LEAVES).obtain(5), GoalTag.UNIQUE));
        // Nine saplings are listed, with the mangrove propagule standing in for a mangrove sapling
        // and no nether entry, so 5 of 9 are needed. That is a tighter ratio than the 5 of 11 used
        // for logs, wood and leaves.
        goals.add(new Goal("obtain_5_unique_saplings", 11, Properties.render(Items.OAK_SAPLING, Items.SPRUCE_SAPLING, Items.BIRCH_SAPLING, Items.JUNGLE_SAPLING, Items.ACACIA_SAPLING, Items.DARK_OAK_SAPLING, Items.MANGROVE_PROPAGULE, Items.CHERRY_SAPLING, Items.PALE_OAK_SAPLING).obtain(5), GoalTag.UNIQUE));
        goals.add(new Goal("obtain_azalea",             9,   Properties.render(Items.AZALEA)                    .obtain(1),         GoalTag.LOCATE_LUSH_CAVE));
        goals.add(new Goal("obtain_flowering_azalea",   9,   Properties.render(Items.FLOWERING_AZALEA)          .obtain(1),         GoalTag.LOCATE_LUSH_CAVE));
        goals.add(new Goal("obtain_bush",               3,   Properties.render(Items.BUSH)                      .obtain(1)));
        // Twenty-six flowers are listed, including tall ones and the chorus flower, and 6 unique
        // are required. A longer list leaves more ways to reach the same count without changing
        // it.
        goals.add(new Goal("obtain_6_unique_flowers",   4,   Properties.render(Items.DANDELION, Items.POPPY, Items.BLUE_ORCHID, Items.ALLIUM, Items.AZURE_BLUET, Items.RED_TULIP, Items.ORANGE_TULIP, Items.WHITE_TULIP, Items.PINK_TULIP, Items.OXEYE_DAISY, Items.CORNFLOWER, Items.LILY_OF_THE_VALLEY, Items.TORCHFLOWER, Items.CACTUS_FLOWER, Items.CLOSED_EYEBLOSSOM, Items.OPEN_EYEBLOSSOM, Items.WITHER_ROSE, Items.PINK_PETALS, Items.WILDFLOWERS, Items.SPORE_BLOSSOM, Items.SUNFLOWER, Items.LILAC, Items.ROSE_BUSH, Items.PEONY, Items.PITCHER_PLANT, Items.CHORUS_FLOWER).obtain(6), GoalTag.UNIQUE));
        // The candidates come from Items.DYE.asList() rather than a written-out list, so their
        // number is whatever that call returns. The only fixed figure here is obtain(9) together
        // with UNIQUE.
        goals.add(new Goal("obtain_9_unique_dyes",      8,   Properties.render(Items.DYE.asList())              .obtain(9),         GoalTag.UNIQUE));



        // Eggs
        goals.add(new Goal("obtain_all_chicken_eggs", 19, Properties.render(Items.EGG, Items.BLUE_EGG, Items.BROWN_EGG) .obtain(3), TagOp.and(GoalTag.COLLECT_ALL, GoalTag.LOCATE_COLD_FARM_ANIMALS, GoalTag.LOCATE_WARM_FARM_ANIMALS)));
        // The entry just above is the only one in the list that combines tags with TagOp.and,
        // joining COLLECT_ALL with the cold and warm farm-animal locate tags; every other combined
        // tag uses TagOp.or. Cactus takes LOCATE_DESERT, which is also used for dying to a cactus
        // and, in an or, for breeding camels.
        goals.add(new Goal("obtain_cactus",             1,  Properties.render(Items.CACTUS)                     .obtain(1),         GoalTag.LOCATE_DESERT));
        goals.add(new Goal("obtain_sniffer_egg",        15, Properties.render(Items.SNIFFER_EGG)                .obtain(1),         GoalTag.LOCATE_OCEAN_RUIN_WARM));
        // Four seed kinds are required with obtain(4) but no COLLECT_ALL tag, so count equal to
        // list length can occur without that tag. The opponent_obtains_seeds goal near the end
        // names the same four seeds in the same order.
        goals.add(new Goal("obtain_every_seed", 1, Properties.render(Items.WHEAT_SEEDS, Items.PUMPKIN_SEEDS, Items.MELON_SEEDS, Items.BEETROOT_SEEDS).obtain(4)));
        // Takes the OCEAN tag. The later obtain_more_dried_kelp_blocks_than_opponent goal names
        // the same block through obtainMore and carries no tag.
        goals.add(new Goal("obtain_dried_kelp_block",   2, Properties.render(Items.DRIED_KELP_BLOCK)            .obtain(1),     GoalTag.OCEAN));
        goals.add(new Goal("obtain_melon_block",        11, Properties.render(Items.MELON)                      .obtain(1),         GoalTag.LOCATE_JUNGLE));
        goals.add(new Goal("obtain_pumpkin",            10, Properties.render(Items.PUMPKIN)                    .obtain(1)));
        goals.add(new Goal("obtain_honeycomb_block",    10, Properties.render(Items.HONEYCOMB_BLOCK)            .obtain(1)));
        // Or-combines mangrove swamp with swamp. The same pair is used by the froglight, sticky
        // piston and lily pad entries, and the slime block and sticky piston both carry 17.
        goals.add(new Goal("obtain_slime_block",        17, Properties.render(Items.SLIME_BLOCK)              .obtain(1),     TagOp.or(GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_SWAMP)));
        goals.add(new Goal("obtain_cobweb",             8,  Properties.render(Items.COBWEB)                     .obtain(1)));
        goals.add(new Goal("obtain_creaking_heart",     20, Properties.render(Items.CREAKING_HEART)             .obtain(1),     GoalTag.LOCATE_PALE_GARDEN));


        // Redstone Blocks
        goals.add(new Goal("obtain_candle",                           10, Properties.render(Items.CANDLE)                                     .obtain(1)));
        goals.add(new Goal("obtain_iron_bars",                            5, Properties.render(Items.IRON_BARS)                                   .obtain(1)));
        // The copper bars use unaffected() like the other copper items, while plain iron bars
        // above need no stage selector. Both carry the integer 5.
        goals.add(new Goal("obtain_copper_bars",                          5, Properties.render(Items.COPPER_BARS.weathering().unaffected())       .obtain(1)));
        goals.add(new Goal("obtain_iron_chain",                           5, Properties.render(Items.IRON_CHAIN)                                  .obtain(1)));
        goals.add(new Goal("obtain_copper_chain",                         5, Properties.render(Items.COPPER_CHAIN.weathering().unaffected())      .obtain(1)));
        goals.add(new Goal("obtain_light_weighted_pressure_plate",        5, Properties.render(Items.LIGHT_WEIGHTED_PRESSURE_PLATE)               .obtain(1)));
        goals.add(new Goal("obtain_redstone_lamp",                        5, Properties.render(Items.REDSTONE_LAMP)                               .obtain(1)));
        // Copper bulb carries 16, well above the 5 given to most neighbouring redstone items. This
        // is another sign that the integer is chosen per entry and not per section.
        goals.add(new Goal("obtain_copper_bulb",                        16, Properties.render(Items.COPPER_BULB.weathering().unaffected())       .obtain(1)));
        // Three froglights are rendered but obtain(1) is used, so any single one fits the count.
        // The entry has the same swamp-or-mangrove tag pair as slime.
        goals.add(new Goal("obtain_1_froglight",                        19, Properties.render(Items.OCHRE_FROGLIGHT, Items.VERDANT_FROGLIGHT, Items.PEARLESCENT_FROGLIGHT).obtain(1), TagOp.or(GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_SWAMP)));
        goals.add(new Goal("obtain_grindstone",                           5, Properties.render(Items.GRINDSTONE)                                  .obtain(1)));
        // LOCATE_BAMBOO_JUNGLE or LOCATE_JUNGLE also appears on the bamboo raft, cookie and
        // glow-ink bamboo sign entries. The panda breeding goal uses the bamboo tag alone.
        goals.add(new Goal("obtain_scaffolding",                        11, Properties.render(Items.SCAFFOLDING)                                .obtain(1),         TagOp.or(GoalTag.LOCATE_BAMBOO_JUNGLE, GoalTag.LOCATE_JUNGLE)));
        goals.add(new Goal("obtain_daylight_detector",                  17, Properties.render(Items.DAYLIGHT_DETECTOR)                          .obtain(1)));
        goals.add(new Goal("obtain_lightning_rod",                        5, Properties.render(Items.LIGHTNING_ROD.weathering().unaffected())    .obtain(1)));
        // Here UNIQUE is not the whole tag but one member of a TagOp.or with four structure locate
        // tags. Twenty-two sherd kinds are rendered and 4 are required.
        goals.add(new Goal("obtain_4_unique_pottery_sherds", 15, Properties.render(Items.ANGLER_POTTERY_SHERD, Items.ARCHER_POTTERY_SHERD, Items.ARMS_UP_POTTERY_SHERD, Items.BLADE_POTTERY_SHERD, Items.BREWER_POTTERY_SHERD, Items.BURN_POTTERY_SHERD, Items.DANGER_POTTERY_SHERD, Items.EXPLORER_POTTERY_SHERD, Items.FLOW_POTTERY_SHERD, Items.FRIEND_POTTERY_SHERD, Items.GUSTER_POTTERY_SHERD, Items.HEART_POTTERY_SHERD, Items.HEARTBREAK_POTTERY_SHERD, Items.HOWL_POTTERY_SHERD, Items.MINER_POTTERY_SHERD, Items.MOURNER_POTTERY_SHERD, Items.PLENTY_POTTERY_SHERD, Items.PRIZE_POTTERY_SHERD, Items.SHEAF_POTTERY_SHERD, Items.SHELTER_POTTERY_SHERD, Items.SKULL_POTTERY_SHERD, Items.SNORT_POTTERY_SHERD).obtain(4), TagOp.or(GoalTag.UNIQUE, GoalTag.LOCATE_DESERT_PYRAMID, GoalTag.LOCATE_OCEAN_RUIN_COLD, GoalTag.LOCATE_OCEAN_RUIN_WARM, GoalTag.LOCATE_TRAIL_RUINS)));
        goals.add(new Goal("obtain_decorated_pot",                        3, Properties.render(Items.DECORATED_POT)                               .obtain(1)));
        goals.add(new Goal("obtain_tinted_glass",                       11, Properties.render(Items.TINTED_GLASS)                               .obtain(1)));
        goals.add(new Goal("obtain_piston",                               5, Properties.render(Items.PISTON)                                      .obtain(1)));
        goals.add(new Goal("obtain_sticky_piston",                      17, Properties.render(Items.STICKY_PISTON)                              .obtain(1),         TagOp.or(GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_SWAMP)));
        goals.add(new Goal("obtain_dispenser",                            5, Properties.render(Items.DISPENSER)                                   .obtain(1)));
        goals.add(new Goal("obtain_crafter",                              5, Properties.render(Items.CRAFTER)                                     .obtain(1)));
        goals.add(new Goal("obtain_hopper",                               5, Properties.render(Items.HOPPER)                                      .obtain(1)));
        goals.add(new Goal("obtain_copper_chest",                         5, Properties.render(Items.COPPER_CHEST.weathering().unaffected())      .obtain(1)));
        // Eleven shelf woods are listed with obtain(1) and integer 1, so a single shelf of any
        // listed wood satisfies the count.
        goals.add(new Goal("obtain_shelf", 1, Properties.render(Items.OAK_SHELF, Items.SPRUCE_SHELF, Items.BIRCH_SHELF, Items.JUNGLE_SHELF, Items.ACACIA_SHELF, Items.DARK_OAK_SHELF, Items.MANGROVE_SHELF, Items.CHERRY_SHELF, Items.PALE_OAK_SHELF, Items.CRIMSON_SHELF, Items.WARPED_SHELF).obtain(1)));
        goals.add(new Goal("obtain_observer",                           14, Properties.render(Items.OBSERVER)                                   .obtain(1)));
        goals.add(new Goal("obtain_note_block",                           5, Properties.render(Items.NOTE_BLOCK)                                  .obtain(1)));
        goals.add(new Goal("obtain_jukebox",                            11, Properties.render(Items.JUKEBOX)                                  .obtain(1)));
        goals.add(new Goal("obtain_cauldron",                             5, Properties.render(Items.CAULDRON)                                    .obtain(1)));
        goals.add(new Goal("obtain_tnt",                                  5, Properties.render(Items.TNT)                                         .obtain(1)));



        // Redstone Transportation
        goals.add(new Goal("obtain_rail",                  5, Properties.render(Items.RAIL)                  .obtain(1)));
        goals.add(new Goal("obtain_powered_rail",          5, Properties.render(Items.POWERED_RAIL)          .obtain(1)));
        goals.add(new Goal("obtain_detector_rail",         5, Properties.render(Items.DETECTOR_RAIL)         .obtain(1)));
        goals.add(new Goal("obtain_activator_rail",        5, Properties.render(Items.ACTIVATOR_RAIL)        .obtain(1)));
        goals.add(new Goal("obtain_hopper_minecart",       5, Properties.render(Items.HOPPER_MINECART)       .obtain(1)));
        goals.add(new Goal("obtain_chest_minecart",        5, Properties.render(Items.CHEST_MINECART)        .obtain(1)));
        // Ten chest boats are listed, including the bamboo chest raft, with obtain(1) and integer
        // 0. The plain bamboo raft gets its own jungle-tagged entry right after.
        goals.add(new Goal("obtain_a_chest_boat", 0, Properties.render(Items.OAK_CHEST_BOAT, Items.SPRUCE_CHEST_BOAT, Items.BIRCH_CHEST_BOAT, Items.JUNGLE_CHEST_BOAT, Items.ACACIA_CHEST_BOAT, Items.DARK_OAK_CHEST_BOAT, Items.MANGROVE_CHEST_BOAT, Items.CHERRY_CHEST_BOAT, Items.PALE_OAK_CHEST_BOAT, Items.BAMBOO_CHEST_RAFT).obtain(1)));
        goals.add(new Goal("obtain_bamboo_raft", 11, Properties.render(Items.BAMBOO_RAFT).obtain(1), TagOp.or(GoalTag.LOCATE_BAMBOO_JUNGLE, GoalTag.LOCATE_JUNGLE)));


        // Decoration
        goals.add(new Goal("obtain_bell",                                 8, Properties.render(Items.BELL)                  .obtain(1),     GoalTag.LOCATE_VILLAGE));
        goals.add(new Goal("obtain_golden_dandelion",                     3, Properties.render(Items.GOLDEN_DANDELION)      .obtain(1)));
        goals.add(new Goal("obtain_cake",                                 7, Properties.render(Items.CAKE)                  .obtain(1)));
        // Four soups with obtain(4); COLLECT_ALL is or-combined with LOCATE_RABBIT, and rabbit
        // stew is one of the four listed items. Beetroot soup and rabbit stew also have their own
        // eat goals.
        goals.add(new Goal("obtain_all_soups",                          13, Properties.render(Items.MUSHROOM_STEW, Items.BEETROOT_SOUP, Items.RABBIT_STEW, Items.SUSPICIOUS_STEW).obtain(4), TagOp.or(GoalTag.COLLECT_ALL, GoalTag.LOCATE_RABBIT)));
        // The three nuggets use the plain 3-of-3 COLLECT_ALL pattern with no location tag.
        goals.add(new Goal("obtain_all_nuggets", 3, Properties.render(Items.COPPER_NUGGET, Items.IRON_NUGGET, Items.GOLD_NUGGET).obtain(3), GoalTag.COLLECT_ALL));



        // Aquatic
        goals.add(new Goal("obtain_sea_lantern",                        12, Properties.render(Items.SEA_LANTERN)                .obtain(1),     TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        // Uses OCEAN or LOCATE_WARM_OCEAN. The sea lantern just above and the sponge below use
        // OCEAN or LOCATE_MONUMENT instead.
        goals.add(new Goal("obtain_sea_pickle",                         12, Properties.render(Items.SEA_PICKLE)                 .obtain(1),     TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_WARM_OCEAN)));
        // OCEAN or LOCATE_MONUMENT recurs on the wet sponge, dark prismarine, elder guardian and
        // killed-by-guardian entries. A change to either constant affects all of these at once.
        goals.add(new Goal("obtain_sponge",                             12, Properties.render(Items.SPONGE)                     .obtain(1),     TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        goals.add(new Goal("obtain_a_cod_bucket",                       3,  Properties.render(Items.COD_BUCKET)                 .obtain(1),     GoalTag.OCEAN));
        goals.add(new Goal("obtain_a_salmon_bucket",                    3,  Properties.render(Items.SALMON_BUCKET)              .obtain(1),     GoalTag.OCEAN));
        // Four tags are or-combined here, and eat_a_tropical_fish further down uses exactly the
        // same four. The pufferfish bucket and eat_a_pufferfish likewise share their two-tag pair.
        goals.add(new Goal("obtain_a_tropical_fish_bucket",             12, Properties.render(Items.TROPICAL_FISH_BUCKET)       .obtain(1),     TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_LUSH_CAVE, GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_OCEAN_RUIN_WARM_BIOMES)));
        goals.add(new Goal("obtain_a_pufferfish_bucket",                12, Properties.render(Items.PUFFERFISH_BUCKET)          .obtain(1),     TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_OCEAN_RUIN_WARM_BIOMES)));
        goals.add(new Goal("obtain_nautilus_shell",                     12, Properties.render(Items.NAUTILUS_SHELL)             .obtain(1),     GoalTag.OCEAN));
        goals.add(new Goal("obtain_heart_of_the_sea",                   12, Properties.render(Items.HEART_OF_THE_SEA)           .obtain(1),     GoalTag.OCEAN));
        // LOCATE_ARMADILLO is also the tag on equip_armor_on_a_wolf. That goal renders WOLF_ARMOR
        // and is checked through misc(8).
        goals.add(new Goal("obtain_armadillo_scute",                    12, Properties.render(Items.ARMADILLO_SCUTE)            .obtain(1),     GoalTag.LOCATE_ARMADILLO));


        // Miscellaneous
        goals.add(new Goal("obtain_fire_charge",                        17, Properties.render(Items.FIRE_CHARGE)                .obtain(1)));
        goals.add(new Goal("obtain_name_tag",                           3,  Properties.render(Items.NAME_TAG)                   .obtain(1)));
        goals.add(new Goal("obtain_bundle",                             2,  Properties.render(Items.BUNDLE)                     .obtain(1)));
        // The dyed bundles come from Items.DYED_BUNDLE.asList(), so, unlike the written-out
        // COLLECT_ALL lists, the required 16 cannot be checked against the list length by reading
        // this line.
        goals.add(new Goal("obtain_all_dyed_bundles",                   15, Properties.render(Items.DYED_BUNDLE.asList())        .obtain(16),    GoalTag.COLLECT_ALL));
        // LOCATE_ANCIENT_CITY with integer 25 is shared by the disc fragment and standing on
        // reinforced deepslate. The structure goal locate_an_ancient_city is also 25 but carries
        // no tag.
        goals.add(new Goal("obtain_recovery_compass",                   25, Properties.render(Items.RECOVERY_COMPASS)           .obtain(1),     GoalTag.LOCATE_ANCIENT_CITY));
        goals.add(new Goal("obtain_inc_sac",                            0,  Properties.render(Items.INK_SAC)                    .obtain(1)));
        // Only DISC_FRAGMENT_5 is rendered, and obtain receives no explicit item list. That single
        // item is the only one this entry names.
        goals.add(new Goal("obtain_a_disc_fragment",                    25, Properties.render(Items.DISC_FRAGMENT_5)            .obtain(1),     GoalTag.LOCATE_ANCIENT_CITY));
        goals.add(new Goal("obtain_clock",                              5,  Properties.render(Items.CLOCK)                      .obtain(1)));
        // Renders WRITABLE_BOOK but passes WRITTEN_BOOK as obtain's extra argument, the overload
        // where the counted items differ from the displayed ones. Other entries either give no
        // extra items or repeat the rendered ones.
        goals.add(new Goal("write_a_book",                              1,  Properties.render(Items.WRITABLE_BOOK)              .obtain(1, Items.WRITTEN_BOOK)));
        goals.add(new Goal("obtain_wind_charge",                        20, Properties.render(Items.WIND_CHARGE)                .obtain(1),     GoalTag.LOCATE_TRAIL_CHAMBERS));
        // Like the dye and bundle entries, the harness candidates come from an asList() call. Here
        // obtain(1) asks for one, so the list length does not matter for the count.
        goals.add(new Goal("obtain_harness",                            3,  Properties.render(Items.HARNESS.asList())           .obtain(1)));


        // LOCATE_GOAT or LOCATE_PILLAGER_OUTPOST. LOCATE_GOAT is also the sole tag on breed_goats,
        // and the outpost tag reappears on the evoker, ravager and bad omen entries.
        goals.add(new Goal("obtain_goat_horn",          21, Properties.render(Items.GOAT_HORN)                  .obtain(1),         TagOp.or(GoalTag.LOCATE_GOAT, GoalTag.LOCATE_PILLAGER_OUTPOST)));
        // Twenty-two music discs with obtain(1). play_music_in_a_jukebox later renders the jukebox
        // itself and counts through the PLAY_RECORD statistic rather than any disc.
        goals.add(new Goal("obtain_1_music_disc", 14, Properties.render(Items.MUSIC_DISC_13, Items.MUSIC_DISC_CAT, Items.MUSIC_DISC_BLOCKS, Items.MUSIC_DISC_CHIRP, Items.MUSIC_DISC_FAR, Items.MUSIC_DISC_MALL, Items.MUSIC_DISC_MELLOHI, Items.MUSIC_DISC_STAL, Items.MUSIC_DISC_STRAD, Items.MUSIC_DISC_WARD, Items.MUSIC_DISC_11, Items.MUSIC_DISC_CREATOR_MUSIC_BOX, Items.MUSIC_DISC_WAIT, Items.MUSIC_DISC_CREATOR, Items.MUSIC_DISC_PRECIPICE, Items.MUSIC_DISC_OTHERSIDE, Items.MUSIC_DISC_RELIC, Items.MUSIC_DISC_5, Items.MUSIC_DISC_PIGSTEP, Items.MUSIC_DISC_TEARS, Items.MUSIC_DISC_LAVA_CHICKEN, Items.MUSIC_DISC_BOUNCE).obtain(1)));
        // Ten banner patterns with obtain(1) and integer 2, so the count is one of any of them.
        goals.add(new Goal("obtain_1_banner_pattern", 2, Properties.render(Items.FIELD_MASONED_BANNER_PATTERN, Items.BORDURE_INDENTED_BANNER_PATTERN, Items.FLOWER_BANNER_PATTERN, Items.CREEPER_BANNER_PATTERN, Items.SKULL_BANNER_PATTERN, Items.MOJANG_BANNER_PATTERN, Items.GLOBE_BANNER_PATTERN, Items.PIGLIN_BANNER_PATTERN, Items.FLOW_BANNER_PATTERN, Items.GUSTER_BANNER_PATTERN).obtain(1)));
        goals.add(new Goal("obtain_firework_star",                      6,  Properties.render(Items.FIREWORK_STAR)              .obtain(1)));
        goals.add(new Goal("obtain_fermented_spider_eye",               12, Properties.render(Items.FERMENTED_SPIDER_EYE)       .obtain(1)));


        // Potion Brewing
        goals.add(new Goal("obtain_a_rabbit_foot",                  20, Properties.render(Items.RABBIT_FOOT)                    .obtain(1),     GoalTag.LOCATE_RABBIT));
        goals.add(new Goal("obtain_glistering_melon_slice",         18, Properties.render(Items.GLISTERING_MELON_SLICE)         .obtain(1)));
        goals.add(new Goal("obtain_experience_bottle",              15, Properties.render(Items.EXPERIENCE_BOTTLE)              .obtain(1)));



        // Nether
        goals.add(new Goal("obtain_red_nether_bricks",      16, Properties.render(Items.RED_NETHER_BRICKS)      .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_polished_basalt",        16, Properties.render(Items.POLISHED_BASALT)        .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_gilded_blackstone",      17, Properties.render(Items.GILDED_BLACKSTONE)      .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_chiseled_quartz_block",  17, Properties.render(Items.CHISELED_QUARTZ_BLOCK)  .obtain(1),     GoalTag.NETHER));
        // Crimson and warped nylium are the only Nether-section items that pair NETHER with
        // SILKTOUCH, the same or-shape used for grass-like blocks in the first section.
        goals.add(new Goal("obtain_crimson_nylium",         20, Properties.render(Items.CRIMSON_NYLIUM)         .obtain(1),     TagOp.or(GoalTag.NETHER, GoalTag.SILKTOUCH)));
        goals.add(new Goal("obtain_warped_nylium",          20, Properties.render(Items.WARPED_NYLIUM)          .obtain(1),     TagOp.or(GoalTag.NETHER, GoalTag.SILKTOUCH)));
        goals.add(new Goal("obtain_crimson_door",           16, Properties.render(Items.CRIMSON_DOOR)           .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_warped_door",            16, Properties.render(Items.WARPED_DOOR)            .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_ancient_debris",         23, Properties.render(Items.ANCIENT_DEBRIS)         .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_nether_wart_block",       16, Properties.render(Items.NETHER_WART_BLOCK)      .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_warped_wart_block",      16, Properties.render(Items.WARPED_WART_BLOCK)      .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_shroomlight",            16, Properties.render(Items.SHROOMLIGHT)            .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_soul_campfire",          16, Properties.render(Items.SOUL_CAMPFIRE)          .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_end_crystal",            18, Properties.render(Items.END_CRYSTAL)            .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_lodestone",              9,  Properties.render(Items.LODESTONE)              .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_dried_ghast",            17, Properties.render(Items.DRIED_GHAST)            .obtain(1),     GoalTag.NETHER));
        // The wither skeleton skull, nether star and beacon carry 22, 24 and 24. All three use the
        // NETHER tag alone.
        goals.add(new Goal("obtain_wither_skeleton_skull",  22, Properties.render(Items.WITHER_SKELETON_SKULL)  .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_nether_star",            24, Properties.render(Items.NETHER_STAR)            .obtain(1),     GoalTag.NETHER));
        goals.add(new Goal("obtain_beacon",                 24, Properties.render(Items.BEACON)                 .obtain(1),     GoalTag.NETHER));


        // The End
        goals.add(new Goal("obtain_end_stone_bricks",       24, Properties.render(Items.END_STONE_BRICKS)       .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_purpur_stairs",          24, Properties.render(Items.PURPUR_STAIRS)          .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_end_rod",                24, Properties.render(Items.END_ROD)                .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_dragon_head",            25, Properties.render(Items.DRAGON_HEAD)            .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_dragon_egg",             24, Properties.render(Items.DRAGON_EGG)             .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_popped_chorus_fruit",    24, Properties.render(Items.POPPED_CHORUS_FRUIT)    .obtain(1),     GoalTag.END));
        // Ids are not limited to lowercase letters, digits and underscores: this one holds an
        // apostrophe, and later advancement ids hold an ampersand, a hyphen and an exclamation
        // mark. Any code that treats ids as restricted identifiers has to accept these characters.
        goals.add(new Goal("obtain_dragon's_breath",        24, Properties.render(Items.DRAGON_BREATH)          .obtain(1),     GoalTag.END));
        goals.add(new Goal("obtain_a_tipped_arrow",         24, Properties.render(Items.TIPPED_ARROW)           .obtain(1),     GoalTag.END));


        // Armor Smithing
        goals.add(new Goal("obtain_3_unique_armor_trims", 21, Properties.render(Items.SENTRY_ARMOR_TRIM_SMITHING_TEMPLATE, Items.VEX_ARMOR_TRIM_SMITHING_TEMPLATE, Items.WILD_ARMOR_TRIM_SMITHING_TEMPLATE, Items.COAST_ARMOR_TRIM_SMITHING_TEMPLATE, Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.WAYFINDER_ARMOR_TRIM_SMITHING_TEMPLATE, Items.RAISER_ARMOR_TRIM_SMITHING_TEMPLATE, Items.SHAPER_ARMOR_TRIM_SMITHING_TEMPLATE, Items.HOST_ARMOR_TRIM_SMITHING_TEMPLATE, Items.WARD_ARMOR_TRIM_SMITHING_TEMPLATE, Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.TIDE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.SNOUT_ARMOR_TRIM_SMITHING_TEMPLATE, Items.RIB_ARMOR_TRIM_SMITHING_TEMPLATE, Items.EYE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.SPIRE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.FLOW_ARMOR_TRIM_SMITHING_TEMPLATE, Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE)       .obtain(3), GoalTag.UNIQUE));


        // Tools
        goals.add(new Goal("obtain_all_raw_blocks",             7,  Properties.render(Items.RAW_IRON_BLOCK, Items.RAW_COPPER_BLOCK, Items.RAW_GOLD_BLOCK).obtain(3),            GoalTag.COLLECT_ALL));
        // Six wooden tools, spear included, with obtain(6) and COLLECT_ALL. This run of six-tool
        // material sets has integers rising 0, 0, 8, 10, 11, 20 from wooden to diamond.
        goals.add(new Goal("obtain_all_wooden_tools",           0,  Properties.render(Items.WOODEN_SWORD, Items.WOODEN_SPEAR, Items.WOODEN_SHOVEL, Items.WOODEN_PICKAXE, Items.WOODEN_AXE, Items.WOODEN_HOE).obtain(6),        GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_all_stone_tools",            0,  Properties.render(Items.STONE_SWORD, Items.STONE_SPEAR, Items.STONE_SHOVEL, Items.STONE_PICKAXE, Items.STONE_AXE, Items.STONE_HOE).obtain(6),        GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_all_copper_tools",           8,  Properties.render(Items.COPPER_SWORD, Items.COPPER_SPEAR, Items.COPPER_SHOVEL, Items.COPPER_PICKAXE, Items.COPPER_AXE, Items.COPPER_HOE).obtain(6),        GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_all_iron_tools",             10, Properties.render(Items.IRON_SWORD, Items.IRON_SPEAR, Items.IRON_SHOVEL, Items.IRON_PICKAXE, Items.IRON_AXE, Items.IRON_HOE).obtain(6),         GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_all_gold_tools",             11, Properties.render(Items.GOLDEN_SWORD, Items.GOLDEN_SPEAR, Items.GOLDEN_SHOVEL, Items.GOLDEN_PICKAXE, Items.GOLDEN_AXE, Items.GOLDEN_HOE).obtain(6),     GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_all_diamond_tools",          20, Properties.render(Items.DIAMOND_SWORD, Items.DIAMOND_SPEAR, Items.DIAMOND_SHOVEL, Items.DIAMOND_PICKAXE, Items.DIAMOND_AXE, Items.DIAMOND_HOE).obtain(6),     GoalTag.COLLECT_ALL));
        // Seven materials from wooden to netherite, 7 of 7. All six every-type goals (shovel,
        // pickaxe, axe, hoe, sword, spear) share integer 23.
        goals.add(new Goal("obtain_every_type_of_shovel",       23, Properties.render(Items.WOODEN_SHOVEL, Items.STONE_SHOVEL, Items.COPPER_SHOVEL, Items.IRON_SHOVEL, Items.GOLDEN_SHOVEL, Items.DIAMOND_SHOVEL, Items.NETHERITE_SHOVEL).obtain(7),  GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_every_type_of_pickaxe",      23, Properties.render(Items.WOODEN_PICKAXE, Items.STONE_PICKAXE, Items.COPPER_PICKAXE, Items.IRON_PICKAXE, Items.GOLDEN_PICKAXE, Items.DIAMOND_PICKAXE, Items.NETHERITE_PICKAXE).obtain(7),  GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_every_type_of_axe",          23, Properties.render(Items.WOODEN_AXE, Items.STONE_AXE, Items.COPPER_AXE, Items.IRON_AXE, Items.GOLDEN_AXE, Items.DIAMOND_AXE, Items.NETHERITE_AXE).obtain(7),                          GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_every_type_of_hoe",          23, Properties.render(Items.WOODEN_HOE, Items.STONE_HOE, Items.COPPER_HOE, Items.IRON_HOE, Items.GOLDEN_HOE, Items.DIAMOND_HOE, Items.NETHERITE_HOE).obtain(7),                             GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_every_type_of_sword",        23, Properties.render(Items.WOODEN_SWORD, Items.STONE_SWORD, Items.COPPER_SWORD, Items.IRON_SWORD, Items.GOLDEN_SWORD, Items.DIAMOND_SWORD, Items.NETHERITE_SWORD).obtain(7),                GoalTag.COLLECT_ALL));
        goals.add(new Goal("obtain_every_type_of_spear",        23, Properties.render(Items.WOODEN_SPEAR, Items.STONE_SPEAR, Items.COPPER_SPEAR, Items.IRON_SPEAR, Items.GOLDEN_SPEAR, Items.DIAMOND_SPEAR, Items.NETHERITE_SPEAR).obtain(7),                GoalTag.COLLECT_ALL));
        // Mace carries 25 with LOCATE_TRAIL_CHAMBERS. The over-overkill advancement below also
        // renders MACE with the same tag and value.
        goals.add(new Goal("obtain_mace",                       25, Properties.render(Items.MACE)                       .obtain(1),     GoalTag.LOCATE_TRAIL_CHAMBERS));


        // Armor
        goals.add(new Goal("obtain_every_type_of_horse_armor",          23, Properties.render(Items.LEATHER_HORSE_ARMOR, Items.COPPER_HORSE_ARMOR, Items.IRON_HORSE_ARMOR, Items.GOLDEN_HORSE_ARMOR, Items.DIAMOND_HORSE_ARMOR, Items.NETHERITE_HORSE_ARMOR)  .obtain(6),     GoalTag.COLLECT_ALL));
        // Five nautilus armor materials with obtain(1) and no tag. The next entry requires all 5
        // under COLLECT_ALL and raises the integer from 12 to 24.
        goals.add(new Goal("obtain_nautilus_armor",                     12, Properties.render(Items.COPPER_NAUTILUS_ARMOR, Items.IRON_NAUTILUS_ARMOR, Items.GOLDEN_NAUTILUS_ARMOR, Items.DIAMOND_NAUTILUS_ARMOR, Items.NETHERITE_NAUTILUS_ARMOR)  .obtain(1)));
        goals.add(new Goal("obtain_every_type_of_nautilus_armor",       24, Properties.render(Items.COPPER_NAUTILUS_ARMOR, Items.IRON_NAUTILUS_ARMOR, Items.GOLDEN_NAUTILUS_ARMOR, Items.DIAMOND_NAUTILUS_ARMOR, Items.NETHERITE_NAUTILUS_ARMOR)  .obtain(5),     GoalTag.COLLECT_ALL));
        // wear follows the same count-equals-length rule as obtain: four leather pieces, wear(4),
        // COLLECT_ALL. The single-piece goals below use wear(1) without a tag.
        goals.add(new Goal("wear_leather_armor_set",                    8,  Properties.render(Items.LEATHER_HELMET, Items.LEATHER_CHESTPLATE, Items.LEATHER_LEGGINGS, Items.LEATHER_BOOTS).wear(4),  GoalTag.COLLECT_ALL));
        // Chainmail appears twice: wear(1) untagged at 13 here, then wear(4) with COLLECT_ALL at
        // 19 on the next entry.
        goals.add(new Goal("wear_1_piece_of_chainmail_armor", 13, Properties.render(Items.CHAINMAIL_HELMET, Items.CHAINMAIL_CHESTPLATE, Items.CHAINMAIL_LEGGINGS, Items.CHAINMAIL_BOOTS).wear(1)));
        goals.add(new Goal("wear_chainmail_armor_set", 19, Properties.render(Items.CHAINMAIL_HELMET, Items.CHAINMAIL_CHESTPLATE, Items.CHAINMAIL_LEGGINGS, Items.CHAINMAIL_BOOTS).wear(4), GoalTag.COLLECT_ALL));
        goals.add(new Goal("wear_copper_armor_set", 8, Properties.render(Items.COPPER_HELMET, Items.COPPER_CHESTPLATE, Items.COPPER_LEGGINGS, Items.COPPER_BOOTS).wear(4), GoalTag.COLLECT_ALL));
        goals.add(new Goal("wear_iron_armor_set",                       10, Properties.render(Items.IRON_HELMET, Items.IRON_CHESTPLATE, Items.IRON_LEGGINGS, Items.IRON_BOOTS).wear(4), GoalTag.COLLECT_ALL));
        goals.add(new Goal("wear_golden_armor_set",                     11, Properties.render(Items.GOLDEN_HELMET, Items.GOLDEN_CHESTPLATE, Items.GOLDEN_LEGGINGS, Items.GOLDEN_BOOTS).wear(4), GoalTag.COLLECT_ALL));
        // The same four diamond pieces are rendered again by
        // get_cover_me_with_diamonds_advancement. That goal checks story/shiny_gear through
        // advancement() instead of wear().
        goals.add(new Goal("wear_diamond_armor_set",                    21, Properties.render(Items.DIAMOND_HELMET, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_LEGGINGS, Items.DIAMOND_BOOTS).wear(4), GoalTag.COLLECT_ALL));
        // Netherite is the only wear goal tagged NETHER. It asks for one piece, wear(1), across
        // four rendered items.
        goals.add(new Goal("wear_1_piece_of_netherite_armor", 23, Properties.render(Items.NETHERITE_HELMET, Items.NETHERITE_CHESTPLATE, Items.NETHERITE_LEGGINGS, Items.NETHERITE_BOOTS).wear(1), GoalTag.NETHER));
        goals.add(new Goal("wear_a_turtle_helmet",                      20, Properties.render(Items.TURTLE_HELMET)      .wear(1),     GoalTag.OCEAN));
        // Elytra uses wear(1) with the END tag and integer 25. The turtle helmet just above uses
        // OCEAN at 20.
        goals.add(new Goal("wear_an_elytra",                            25, Properties.render(Items.ELYTRA)             .wear(1),     GoalTag.END));


        // Mine
        goals.add(new Goal("mine_ice", 14, Properties.render(GoalItems.MINE_ICE).mine(Blocks.ICE), GoalTag.LOCATE_ICY_BIOME));
        // The mine section splits display from target: render gets a GoalItems icon, and mine gets
        // the Blocks constant. Changing one never alters the other, so both must be kept in step
        // by hand.
        goals.add(new Goal("mine_nether_brick_fence",   16, Properties.render(GoalItems.MINE_NETHER_BRICK_FENCE)    .mine(Blocks.NETHER_BRICK_FENCE),       GoalTag.NETHER));
        goals.add(new Goal("mine_obsidian",             15, Properties.render(GoalItems.MINE_OBSIDIAN)              .mine(Blocks.OBSIDIAN)));
        goals.add(new Goal("mine_crying_obsidian",      16, Properties.render(GoalItems.MINE_CRYING_OBSIDIAN)       .mine(Blocks.CRYING_OBSIDIAN)));
        goals.add(new Goal("mine_deepslate_diamond_ore",18, Properties.render(GoalItems.MINE_DEEPSLATE_DIAMOND_ORE) .mine(Blocks.DEEPSLATE_DIAMOND_ORE)));
        goals.add(new Goal("mine_nether_gold_ore",      14, Properties.render(GoalItems.MINE_NETHER_GOLD_ORE)       .mine(Blocks.NETHER_GOLD_ORE),          GoalTag.NETHER));
        goals.add(new Goal("mine_budding_amethyst",     11, Properties.render(GoalItems.MINE_BUDDING_AMETHYST)      .mine(Blocks.BUDDING_AMETHYST)));
        goals.add(new Goal("mine_large_amethyst_bud",   11, Properties.render(GoalItems.MINE_LARGE_AMETHYST_BUD)    .mine(Blocks.LARGE_AMETHYST_BUD)));
        goals.add(new Goal("mine_amethyst_cluster",     11, Properties.render(GoalItems.MINE_AMETHYST_CLUSTER)      .mine(Blocks.AMETHYST_CLUSTER)));
        goals.add(new Goal("mine_muddy_mangrove_roots",  8, Properties.render(GoalItems.MINE_MUDDY_MANGROVE_ROOTS)  .mine(Blocks.MUDDY_MANGROVE_ROOTS),     GoalTag.LOCATE_MANGROVE_SWAMP));
        // Both mushroom block goals use LOCATE_DARK_FOREST and integer 8. The brown and red
        // variants differ only in icon and block.
        goals.add(new Goal("mine_brown_mushroom_block", 8, Properties.render(GoalItems.MINE_BROWN_MUSHROOM_BLOCK)  .mine(Blocks.BROWN_MUSHROOM_BLOCK),     GoalTag.LOCATE_DARK_FOREST));
        goals.add(new Goal("mine_red_mushroom_block",   8, Properties.render(GoalItems.MINE_RED_MUSHROOM_BLOCK)    .mine(Blocks.RED_MUSHROOM_BLOCK),       GoalTag.LOCATE_DARK_FOREST));
        goals.add(new Goal("mine_turtle_egg",           14, Properties.render(GoalItems.MINE_TURTLE_EGG)            .mine(Blocks.TURTLE_EGG),               GoalTag.OCEAN));
        goals.add(new Goal("mine_lily_pad",             12, Properties.render(GoalItems.MINE_LILY_PAD)              .mine(Blocks.LILY_PAD),        TagOp.or(GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_SWAMP)));
        goals.add(new Goal("mine_wet_sponge",           12, Properties.render(GoalItems.MINE_WET_SPONGE)            .mine(Blocks.WET_SPONGE),       TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        // LOCATE_DEEP_DARK is shared with the sculk catalyst, darkness effect and sonic-boom
        // death. All four carry 23, the same as locate_the_deep_dark.
        goals.add(new Goal("mine_sculk_sensor",         23, Properties.render(GoalItems.MINE_SCULK_SENSOR)          .mine(Blocks.SCULK_SENSOR),             GoalTag.LOCATE_DEEP_DARK));
        goals.add(new Goal("mine_trapped_chest",        6,  Properties.render(GoalItems.MINE_TRAPPED_CHEST)         .mine(Blocks.TRAPPED_CHEST)));
        // Spawner carries 18 with no tag. No location tag accompanies it, unlike most goals in
        // this section that carry values above 15.
        goals.add(new Goal("mine_spawner",              18, Properties.render(GoalItems.MINE_SPAWNER)               .mine(Blocks.SPAWNER)));


        // Stand
        goals.add(new Goal("stand_on_clay",                     0,  Properties.render(GoalItems.STAND_CLAY)                 .standOn(Blocks.CLAY)));
        goals.add(new Goal("stand_on_moss",                     9,  Properties.render(GoalItems.STAND_MOSS_BLOCK)           .standOn(Blocks.MOSS_BLOCK),        GoalTag.LOCATE_LUSH_CAVE));
        // Suspicious sand is or-tagged with the desert pyramid and warm ocean ruin, two of the
        // four structures also listed on the sherd goal.
        goals.add(new Goal("stand_on_suspicious_sand",          11, Properties.render(GoalItems.STAND_SUSPICIOUS_SAND)      .standOn(Blocks.SUSPICIOUS_SAND),   TagOp.or(GoalTag.LOCATE_DESERT_PYRAMID, GoalTag.LOCATE_OCEAN_RUIN_WARM)));
        goals.add(new Goal("stand_on_reinforced_deepslate",     25, Properties.render(GoalItems.STAND_REINFORCED_DEEPSLATE) .standOn(Blocks.REINFORCED_DEEPSLATE),   GoalTag.LOCATE_ANCIENT_CITY));
        goals.add(new Goal("stand_on_dark_prismarine",          12, Properties.render(GoalItems.STAND_DARK_PRISMARINE)      .standOn(Blocks.DARK_PRISMARINE),   TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        goals.add(new Goal("stand_on_chiseled_nether_bricks",   16, Properties.render(GoalItems.STAND_CHISELED_NETHER_BRICKS).standOn(Blocks.CHISELED_NETHER_BRICKS),  GoalTag.NETHER));
        goals.add(new Goal("stand_on_deepslate_lapis_ore",      10, Properties.render(GoalItems.STAND_DEEPSLATE_LAPIS_ORE)  .standOn(Blocks.DEEPSLATE_LAPIS_ORE)));
        // The Blocks side has the same weathering chain as Items: exposed() selects the exposed
        // stage of cut copper here.
        goals.add(new Goal("stand_on_exposed_cut_copper",       15, Properties.render(GoalItems.STAND_EXPOSED_CUT_COPPER)   .standOn(Blocks.CUT_COPPER.weathering().exposed())));
        goals.add(new Goal("stand_on_sculk_catalyst",           23, Properties.render(GoalItems.STAND_SCULK_CATALYST)       .standOn(Blocks.SCULK_CATALYST),    GoalTag.LOCATE_DEEP_DARK));
        // Bedrock carries 6 with no tag. The dirt-on-bedrock and bed-on-bedrock misc goals also
        // carry 6, while end stone on bedrock carries 24 with END.
        goals.add(new Goal("stand_on_bedrock",                  6,  Properties.render(GoalItems.STAND_BEDROCK)              .standOn(Blocks.BEDROCK)));


        // 64
        goals.add(new Goal("obtain_64_of_anything",                     0,  Properties.render(GoalItems.OBTAIN_64)  .obtain64()));
        // obtain64() takes no count argument. The colour comes from white() on a coloured family
        // such as WOOL rather than a single constant.
        goals.add(new Goal("obtain_64_white_wool",                      7,  Properties.render(Items.WOOL.white())   .obtain64()));
        goals.add(new Goal("obtain_64_white_carpet",                    7,  Properties.render(Items.CARPET.white()) .obtain64()));
        goals.add(new Goal("obtain_64_white_terracotta",                7,  Properties.render(Items.DYED_TERRACOTTA.white())    .obtain64()));
        goals.add(new Goal("obtain_64_white_concrete",                  7,  Properties.render(Items.CONCRETE.white())               .obtain64()));
        goals.add(new Goal("obtain_64_white_concrete_powder",           7,  Properties.render(Items.CONCRETE_POWDER.white())        .obtain64()));
        goals.add(new Goal("obtain_64_white_glazed_terracotta",         7,  Properties.render(Items.GLAZED_TERRACOTTA.white())      .obtain64()));
        // Plain glass has no colour family, so it uses Items.GLASS directly. It carries 1, while
        // every white(...) entry in this section carries 7.
        goals.add(new Goal("obtain_64_glass",                           1,  Properties.render(Items.GLASS)                          .obtain64()));
        goals.add(new Goal("obtain_64_white_stained_glass",             7,  Properties.render(Items.STAINED_GLASS.white())          .obtain64()));
        goals.add(new Goal("obtain_64_white_stained_glass_pane",        7,  Properties.render(Items.STAINED_GLASS_PANE.white())     .obtain64()));


        // More Than Opponent
        goals.add(new Goal("obtain_more_chiseled_stone_bricks_than_opponent",   5,  Properties.render(GoalItems.MORE_CHISELED_STONE_BRICKS) .obtainMore(Items.CHISELED_STONE_BRICKS)));
        // obtainMore pairs a GoalItems icon with a separate Items target, so the displayed item
        // and the compared item are kept apart in the same way as the mine section.
        goals.add(new Goal("obtain_more_iron_trapdoors_than_opponent",          10, Properties.render(GoalItems.MORE_IRON_TRAPDOORS)        .obtainMore(Items.IRON_TRAPDOOR)));
        // Magma blocks and soul torches are the only more-than-opponent item goals tagged NETHER.
        // None of these obtainMore entries carries MORE_THAN_OPPONENT.
        goals.add(new Goal("obtain_more_magma_blocks_than_opponent",            16, Properties.render(GoalItems.MORE_MAGMA_BLOCKS)          .obtainMore(Items.MAGMA_BLOCK), GoalTag.NETHER));
        goals.add(new Goal("obtain_more_dried_kelp_blocks_than_opponent",       14, Properties.render(GoalItems.MORE_DRIED_KELP_BLOCKS)     .obtainMore(Items.DRIED_KELP_BLOCK)));
        goals.add(new Goal("obtain_more_soul_torches_than_opponent",            16, Properties.render(GoalItems.MORE_SOUL_TORCHES)          .obtainMore(Items.SOUL_TORCH), GoalTag.NETHER));
        // Three icons and three target items are given in the same order: EGG with MORE_EGGS,
        // BLUE_EGG with MORE_BLUE_EGGS, BROWN_EGG with MORE_BROWN_EGGS. Both lists hold three
        // entries.
        goals.add(new Goal("obtain_more_eggs_than_opponent",                    7,  Properties.render(GoalItems.MORE_EGGS, GoalItems.MORE_BLUE_EGGS, GoalItems.MORE_BROWN_EGGS) .obtainMore(Items.EGG, Items.BLUE_EGG, Items.BROWN_EGG)));
        goals.add(new Goal("obtain_more_feathers_than_opponent",                2,  Properties.render(GoalItems.MORE_FEATHERS)              .obtainMore(Items.FEATHER)));
        goals.add(new Goal("obtain_more_paper_than_opponent",                   4,  Properties.render(GoalItems.MORE_PAPER)                 .obtainMore(Items.PAPER)));


        // XP Levels
        goals.add(new Goal("reach_level_15", 6, Properties.render(GoalItems.REACH_LEVEL_15).misc(1), GoalTag.XP));
        // The level goals use misc with 1, 2 and 3 for levels 15, 30 and 45. The level itself
        // appears only in the id and icon, and every one of the three carries GoalTag.XP.
        goals.add(new Goal("reach_level_30", 11, Properties.render(GoalItems.REACH_LEVEL_30).misc(2), GoalTag.XP));
        goals.add(new Goal("reach_level_45", 18, Properties.render(GoalItems.REACH_LEVEL_45).misc(3), GoalTag.XP));
        // misc(43) with TagOp.or of MORE_THAN_OPPONENT and XP. visit_more_biomes_than_opponent
        // uses misc(48) with MORE_THAN_OPPONENT alone, and only these two entries carry that tag.
        goals.add(new Goal("have_more_experience_than_opponent", 4, Properties.render(GoalItems.MORE_EXPERIENCE).misc(43), TagOp.or(GoalTag.MORE_THAN_OPPONENT, GoalTag.XP)));


        // Interact
        goals.add(new Goal("strip_a_log",                   0, Properties.render(Items.STRIPPED_OAK_LOG)                    .interact(ItemAbility.AXE_STRIP)));
        // interact takes an ItemAbility instead of an item; the rendered exposed copper block is
        // display only. Scraping carries 15, while stripping, flattening and tilling carry 0.
        goals.add(new Goal("scrape_oxidation_off_of_copper", 15, Properties.render(Items.COPPER_BLOCK.weathering().exposed())       .interact(ItemAbility.AXE_SCRAPE)));
        goals.add(new Goal("flatten_dirt",                  0, Properties.render(Items.DIRT_PATH)                           .interact(ItemAbility.SHOVEL_FLATTEN)));
        // FARMLAND is rendered both here and by trample_farmland, which goes through misc(22). The
        // render item therefore does not identify a goal.
        goals.add(new Goal("till_dirt",                     0, Properties.render(Items.FARMLAND)                            .interact(ItemAbility.HOE_TILL)));


        // Destroy
        goals.add(new Goal("break_a_stone_sword",       4, Properties.render(GoalItems.BROKEN_STONE_SWORD)              .destroy(Items.STONE_SWORD)));
        // destroy names the tool to be broken, and the icon comes separately from GoalItems, as in
        // the mine and obtainMore sections.
        goals.add(new Goal("break_an_iron_pickaxe",     7, Properties.render(GoalItems.BROKEN_IRON_PICKAXE)             .destroy(Items.IRON_PICKAXE)));
        // Seven broken-hoe icons line up with seven hoes in the same wooden-to-netherite order, so
        // adding a material means extending both lists at matching positions.
        goals.add(new Goal("break_a_hoe",               1, Properties.render(GoalItems.BROKEN_WOODEN_HOE, GoalItems.BROKEN_STONE_HOE, GoalItems.BROKEN_COPPER_HOE, GoalItems.BROKEN_IRON_HOE, GoalItems.BROKEN_GOLDEN_HOE, GoalItems.BROKEN_DIAMOND_HOE, GoalItems.BROKEN_NETHERITE_HOE) .destroy(Items.WOODEN_HOE, Items.STONE_HOE, Items.COPPER_HOE, Items.IRON_HOE, Items.GOLDEN_HOE, Items.DIAMOND_HOE, Items.NETHERITE_HOE)));
        goals.add(new Goal("break_a_shield",            7, Properties.render(GoalItems.BROKEN_SHIELD)                   .destroy(Items.SHIELD)));


        // Eat
        goals.add(new Goal("eat_an_apple",                      0,  Properties.render(Items.APPLE)                  .eat(1)));
        // Enchanted golden apple carries 25, the top of the range, with no tag.
        goals.add(new Goal("eat_an_enchanted_golden_apple",     25, Properties.render(Items.ENCHANTED_GOLDEN_APPLE) .eat(1)));
        goals.add(new Goal("eat_chorus_fruit",                  24, Properties.render(Items.CHORUS_FRUIT)           .eat(1)));
        goals.add(new Goal("eat_a_poisonous_potato",            12, Properties.render(Items.POISONOUS_POTATO)       .eat(1),            GoalTag.LOCATE_VILLAGE));
        goals.add(new Goal("eat_dried_kelp",                    2,  Properties.render(Items.DRIED_KELP)             .eat(1),            GoalTag.OCEAN));
        goals.add(new Goal("eat_raw_chicken",                   0,  Properties.render(Items.CHICKEN)                .eat(1)));
        goals.add(new Goal("eat_cooked_rabbit",                 13, Properties.render(Items.COOKED_RABBIT)          .eat(1),            GoalTag.LOCATE_RABBIT));
        goals.add(new Goal("eat_a_tropical_fish",               12, Properties.render(Items.TROPICAL_FISH)          .eat(1),            TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_LUSH_CAVE, GoalTag.LOCATE_MANGROVE_SWAMP, GoalTag.LOCATE_OCEAN_RUIN_WARM_BIOMES)));
        goals.add(new Goal("eat_a_pufferfish",                  12, Properties.render(Items.PUFFERFISH)             .eat(1),            TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_OCEAN_RUIN_WARM_BIOMES)));
        goals.add(new Goal("eat_a_cookie",                      13, Properties.render(Items.COOKIE)                 .eat(1),            TagOp.or(GoalTag.LOCATE_BAMBOO_JUNGLE, GoalTag.LOCATE_JUNGLE)));
        goals.add(new Goal("eat_pumpkin_pie",                   10, Properties.render(Items.PUMPKIN_PIE)            .eat(1)));
        goals.add(new Goal("eat_a_spider_eye",                  2,  Properties.render(Items.SPIDER_EYE)             .eat(1)));
        goals.add(new Goal("eat_beetroot_soup",                 8,  Properties.render(Items.BEETROOT_SOUP)          .eat(1)));
        goals.add(new Goal("eat_rabbit_stew",                   13, Properties.render(Items.RABBIT_STEW)            .eat(1),            GoalTag.LOCATE_RABBIT));
        // Honey is drunk, but the entry still goes through eat(1). eat is the only food-or-drink
        // check in this section.
        goals.add(new Goal("drink_honey",                       10, Properties.render(Items.HONEY_BOTTLE)           .eat(1)));
        // The four unique-food goals share the GoalItems.EAT_FOOD icon and the UNIQUE tag and
        // differ only in the eat count 3, 8, 16, 24. Their integers are 0, 8, 20 and 23.
        goals.add(new Goal("eat_3_unique_foods",                0,  Properties.render(GoalItems.EAT_FOOD).eat(3),                       GoalTag.UNIQUE));
        goals.add(new Goal("eat_8_unique_foods",                8,  Properties.render(GoalItems.EAT_FOOD).eat(8),                       GoalTag.UNIQUE));
        goals.add(new Goal("eat_16_unique_foods",               20, Properties.render(GoalItems.EAT_FOOD).eat(16),                      GoalTag.UNIQUE));
        goals.add(new Goal("eat_24_unique_foods",               23, Properties.render(GoalItems.EAT_FOOD).eat(24),                      GoalTag.UNIQUE));

        // Tame
        goals.add(new Goal("tame_a_cat",                        2,  Properties.render(GoalItems.TAME_CAT)       .tame(EntityTypes.CAT),      GoalTag.LOCATE_VILLAGE));
        // tame takes an entity type. Donkey and horse carry no tag, while cat uses LOCATE_VILLAGE
        // and parrot uses LOCATE_JUNGLE.
        goals.add(new Goal("tame_a_donkey",                     8,  Properties.render(GoalItems.TAME_DONKEY)    .tame(EntityTypes.DONKEY)));
        goals.add(new Goal("tame_a_horse",                      2,  Properties.render(GoalItems.TAME_HORSE)     .tame(EntityTypes.HORSE)));
        goals.add(new Goal("tame_a_parrot",                     13, Properties.render(GoalItems.TAME_PARROT)    .tame(EntityTypes.PARROT),   GoalTag.LOCATE_JUNGLE));
        goals.add(new Goal("tame_a_wolf",                       2,  Properties.render(GoalItems.TAME_WOLF)      .tame(EntityTypes.WOLF)));


        // Breed
        goals.add(new Goal("breed_bees",                    10, Properties.render(GoalItems.BREED_BEE)          .breed(1, EntityTypes.BEE)));
        // Camel breeding is or-tagged with the desert biome and desert village. Every
        // single-species breed entry passes a count of 1 together with its type.
        goals.add(new Goal("breed_camels",                  19, Properties.render(GoalItems.BREED_CAMEL)        .breed(1, EntityTypes.CAMEL),        TagOp.or(GoalTag.LOCATE_DESERT, GoalTag.LOCATE_VILLAGE_DESERT)));
        goals.add(new Goal("breed_cats",                    2,  Properties.render(GoalItems.BREED_CAT)          .breed(1, EntityTypes.CAT),          GoalTag.LOCATE_VILLAGE));
        goals.add(new Goal("breed_chickens",                1,  Properties.render(GoalItems.BREED_CHICKEN)      .breed(1, EntityTypes.CHICKEN)));
        goals.add(new Goal("breed_cows",                    1,  Properties.render(GoalItems.BREED_COW)          .breed(1, EntityTypes.COW)));
        goals.add(new Goal("breed_foxes",                   19, Properties.render(GoalItems.BREED_FOX)          .breed(1, EntityTypes.FOX),          GoalTag.LOCATE_FOX));
        goals.add(new Goal("breed_goats",                   21, Properties.render(GoalItems.BREED_GOAT)         .breed(1, EntityTypes.GOAT),         GoalTag.LOCATE_GOAT));
        // Hoglins are the only breeding goal tagged NETHER, at 21.
        goals.add(new Goal("breed_hoglins",                 21, Properties.render(GoalItems.BREED_HOGLIN)       .breed(1, EntityTypes.HOGLIN),       GoalTag.NETHER));
        goals.add(new Goal("breed_horses",                  2,  Properties.render(GoalItems.BREED_HORSE)        .breed(1, EntityTypes.HORSE)));
        goals.add(new Goal("breed_nautilus",                12, Properties.render(GoalItems.BREED_NAUTILUS)     .breed(1, EntityTypes.NAUTILUS),     GoalTag.OCEAN));
        // Pandas carry 22, the highest of the single-species breeding goals, with
        // LOCATE_BAMBOO_JUNGLE.
        goals.add(new Goal("breed_pandas",                  22, Properties.render(GoalItems.BREED_PANDA)        .breed(1, EntityTypes.PANDA),        GoalTag.LOCATE_BAMBOO_JUNGLE));
        goals.add(new Goal("breed_pigs",                    1,  Properties.render(GoalItems.BREED_PIG)          .breed(1, EntityTypes.PIG)));
        goals.add(new Goal("breed_rabbits",                 13, Properties.render(GoalItems.BREED_RABBIT)       .breed(1, EntityTypes.RABBIT),       GoalTag.LOCATE_RABBIT));
        goals.add(new Goal("breed_sheep",                   1,  Properties.render(GoalItems.BREED_SHEEP)        .breed(1, EntityTypes.SHEEP)));
        goals.add(new Goal("breed_wolves",                  2,  Properties.render(GoalItems.BREED_WOLF)         .breed(1, EntityTypes.WOLF)));
        // Passes null in place of an entity type together with a count and UNIQUE. The 4, 6 and 8
        // variants differ only in count; 4 and 6 share integer 8, and 8 carries 13.
        goals.add(new Goal("breed_4_unique_animals", 8, Properties.render(GoalItems.BREED_ANIMALS).breed(4, null), GoalTag.UNIQUE));
        goals.add(new Goal("breed_6_unique_animals", 8, Properties.render(GoalItems.BREED_ANIMALS).breed(6, null), GoalTag.UNIQUE));
        goals.add(new Goal("breed_8_unique_animals", 13, Properties.render(GoalItems.BREED_ANIMALS).breed(8, null), GoalTag.UNIQUE));


        // Kill
        goals.add(new Goal("kill_bogged",               20, Properties.render(GoalItems.KILL_BOGGED)        .kill(EntityTypes.BOGGED),           GoalTag.LOCATE_SWAMP));
        goals.add(new Goal("kill_breeze",               20, Properties.render(GoalItems.KILL_BREEZE)        .kill(EntityTypes.BREEZE),           GoalTag.LOCATE_TRAIL_CHAMBERS));
        goals.add(new Goal("kill_cave_spider",          11, Properties.render(GoalItems.KILL_CAVE_SPIDER)   .kill(EntityTypes.CAVE_SPIDER)));
        goals.add(new Goal("kill_elder_guardian",       12, Properties.render(GoalItems.KILL_ELDER_GUARDIAN).kill(EntityTypes.ELDER_GUARDIAN),   TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        // Renders Items.DRAGON_HEAD, the same item obtain_dragon_head renders, while the check is
        // kill on the ender dragon entity.
        goals.add(new Goal("kill_the_ender_dragon",     24, Properties.render(Items.DRAGON_HEAD)            .kill(EntityTypes.ENDER_DRAGON),     GoalTag.END));
        goals.add(new Goal("kill_endermite",            18, Properties.render(GoalItems.KILL_ENDERMITE)     .kill(EntityTypes.ENDERMITE),        GoalTag.END));
        // Evoker is or-tagged with mansion and pillager outpost, while the vex below uses
        // LOCATE_MANSION alone.
        goals.add(new Goal("kill_evoker",               18, Properties.render(GoalItems.KILL_EVOKER)        .kill(EntityTypes.EVOKER),           TagOp.or(GoalTag.LOCATE_MANSION, GoalTag.LOCATE_PILLAGER_OUTPOST)));
        goals.add(new Goal("kill_ghast",                14, Properties.render(GoalItems.KILL_GHAST)         .kill(EntityTypes.GHAST),            GoalTag.NETHER));
        goals.add(new Goal("kill_piglin_brute",         17, Properties.render(GoalItems.KILL_PIGLIN_BRUTE)  .kill(EntityTypes.PIGLIN_BRUTE),     GoalTag.NETHER));
        goals.add(new Goal("kill_ravager",              18, Properties.render(GoalItems.KILL_RAVAGER)       .kill(EntityTypes.RAVAGER),          GoalTag.LOCATE_PILLAGER_OUTPOST));
        goals.add(new Goal("kill_silverfish",           18, Properties.render(GoalItems.KILL_SILVERFISH)    .kill(EntityTypes.SILVERFISH)));
        goals.add(new Goal("kill_snow_golem",           19, Properties.render(GoalItems.KILL_SNOW_GOLEM)    .kill(EntityTypes.SNOW_GOLEM),       GoalTag.LOCATE_SNOWY_BIOME));
        goals.add(new Goal("kill_stray",                19, Properties.render(GoalItems.KILL_STRAY)         .kill(EntityTypes.STRAY),            GoalTag.LOCATE_SNOWY_BIOME));
        // Witch uses LOCATE_SWAMP_HUT, a different tag from the LOCATE_SWAMP used for bogged.
        goals.add(new Goal("kill_witch",                18, Properties.render(GoalItems.KILL_WITCH)         .kill(EntityTypes.WITCH),            GoalTag.LOCATE_SWAMP_HUT));
        goals.add(new Goal("kill_vex",                  18, Properties.render(GoalItems.KILL_VEX)           .kill(EntityTypes.VEX),              GoalTag.LOCATE_MANSION));
        goals.add(new Goal("kill_zoglin",               21, Properties.render(GoalItems.KILL_ZOGLIN)        .kill(EntityTypes.ZOGLIN),           GoalTag.NETHER));
        goals.add(new Goal("kill_zombie_villager",      12, Properties.render(GoalItems.KILL_ZOMBIE_VILLAGER).kill(EntityTypes.ZOMBIE_VILLAGER)));
        // Uses the vanilla MOB_KILLS custom statistic with a threshold of 30. The next entry uses
        // the same stat and icon with 50.
        goals.add(new Goal("kill_30_mobs",              9,  Properties.render(GoalItems.KILL_ANY).statistic(Stats.MOB_KILLS, 30)));
        goals.add(new Goal("kill_50_mobs",              14, Properties.render(GoalItems.KILL_ANY).statistic(Stats.MOB_KILLS, 50)));
        // killMultiple takes a count and a category string. Across the list the strings are only
        // "any", "hostile", "undead" and "arthropod", and only the "any" and "hostile" variants
        // carry UNIQUE.
        goals.add(new Goal("kill_10_unique_mobs",       12, Properties.render(GoalItems.KILL_UNIQUE).killMultiple(10, "any"),        GoalTag.UNIQUE));
        goals.add(new Goal("kill_25_unique_mobs",       23, Properties.render(GoalItems.KILL_UNIQUE).killMultiple(25, "any"),        GoalTag.UNIQUE));
        goals.add(new Goal("kill_5_unique_hostile_mobs",       8, Properties.render(GoalItems.KILL_UNIQUE_HOSTILE).killMultiple(5, "hostile"), GoalTag.UNIQUE));
        goals.add(new Goal("kill_10_unique_hostile_mobs",       14, Properties.render(GoalItems.KILL_UNIQUE_HOSTILE).killMultiple(10, "hostile"), GoalTag.UNIQUE));
        goals.add(new Goal("kill_15_unique_hostile_mobs",       21, Properties.render(GoalItems.KILL_UNIQUE_HOSTILE).killMultiple(15, "hostile"), GoalTag.UNIQUE));
        // The undead goals pass "undead" with 10 and 25 and no tag, unlike the UNIQUE-tagged
        // hostile and any goals above.
        goals.add(new Goal("kill_10_undead_mobs",       6, Properties.render(GoalItems.KILL_UNDEAD).killMultiple(10, "undead")));
        goals.add(new Goal("kill_25_undead_mobs",       14, Properties.render(GoalItems.KILL_UNDEAD).killMultiple(25, "undead")));
        goals.add(new Goal("kill_15_arthropods",               6, Properties.render(GoalItems.KILL_ARTHROPOD).killMultiple(15, "arthropod")));



        // Status Effects
        goals.add(new Goal("get_bad_omen",                                  18, Properties.render(GoalItems.BAD_OMEN)               .effect(1, MobEffects.BAD_OMEN.value()),        TagOp.or(GoalTag.LOCATE_PILLAGER_OUTPOST, GoalTag.LOCATE_TRAIL_CHAMBERS)));
        // MobEffects entries are holders, so .value() unwraps each one to the effect object before
        // it is passed to effect with a count of 1.
        goals.add(new Goal("get_breath_of_the_nautilus",                    12, Properties.render(GoalItems.BREATH_OF_THE_NAUTILUS) .effect(1, MobEffects.BREATH_OF_THE_NAUTILUS.value())));
        goals.add(new Goal("get_darkness",                                  23, Properties.render(GoalItems.DARKNESS)               .effect(1, MobEffects.DARKNESS.value()),        GoalTag.LOCATE_DEEP_DARK));
        goals.add(new Goal("get_glowing",                                   18, Properties.render(GoalItems.GLOWING)                 .effect(1, MobEffects.GLOWING.value())));
        goals.add(new Goal("get_hunger",                                    2,  Properties.render(GoalItems.HUNGER)                  .effect(1, MobEffects.HUNGER.value())));
        goals.add(new Goal("get_infested",                                  21, Properties.render(GoalItems.INFESTED)                .effect(1, MobEffects.INFESTED.value())));
        // Levitation carries 25 with the END tag, matching the great-view advancement that also
        // renders a shulker-related item at 25 with END.
        goals.add(new Goal("get_levitation",                                25, Properties.render(GoalItems.LEVITATION)             .effect(1, MobEffects.LEVITATION.value()),      GoalTag.END));
        goals.add(new Goal("get_oozing",                                    21, Properties.render(GoalItems.OOZING)                  .effect(1, MobEffects.OOZING.value())));
        goals.add(new Goal("get_raid_omen",                                 18, Properties.render(GoalItems.RAID_OMEN)               .effect(1, MobEffects.RAID_OMEN.value()),       GoalTag.LOCATE_VILLAGE));
        goals.add(new Goal("get_strength",                                  22, Properties.render(GoalItems.STRENGTH)                .effect(1, MobEffects.STRENGTH.value())));
        goals.add(new Goal("get_trial_omen",                                21, Properties.render(GoalItems.TRIAL_OMEN)              .effect(1, MobEffects.TRIAL_OMEN.value()),      GoalTag.LOCATE_TRAIL_CHAMBERS));
        goals.add(new Goal("get_weaving",                                   21, Properties.render(GoalItems.WEAVING)                 .effect(1, MobEffects.WEAVING.value())));
        goals.add(new Goal("get_wind_charged",                              21, Properties.render(GoalItems.WIND_CHARGED)            .effect(1, MobEffects.WIND_CHARGED.value())));
        goals.add(new Goal("get_wither",                                    16, Properties.render(GoalItems.WITHER)                  .effect(1, MobEffects.WITHER.value()),          GoalTag.NETHER));
        // effect with a null effect and a count of 3, 6 or 9 under UNIQUE. The same
        // null-with-count form appears in the opponent_gains_an_effect goal, where the count is 1.
        goals.add(new Goal("have_3_active_effects",         14, Properties.render(GoalItems.EFFECTS_3).effect(3, null),                      GoalTag.UNIQUE));
        goals.add(new Goal("have_6_active_effects",         21, Properties.render(GoalItems.EFFECTS_6).effect(6, null),                      GoalTag.UNIQUE));
        goals.add(new Goal("have_9_active_effects",         25, Properties.render(GoalItems.EFFECTS_9).effect(9, null),                      GoalTag.UNIQUE));


        // Potion
        goals.add(new Goal("brew_invisibility",             22, Properties.render(Items.POTION).brew(Potions.INVISIBILITY),                 GoalTag.NETHER));
        // All five brew goals render the same Items.POTION and differ only by the Potions
        // constant. Each carries 22 and NETHER.
        goals.add(new Goal("brew_slowness",                 22, Properties.render(Items.POTION).brew(Potions.SLOWNESS),                     GoalTag.NETHER));
        goals.add(new Goal("brew_instant_health",           22, Properties.render(Items.POTION).brew(Potions.HEALING),                       GoalTag.NETHER));
        goals.add(new Goal("brew_instant_damage",           22, Properties.render(Items.POTION).brew(Potions.HARMING),                       GoalTag.NETHER));
        goals.add(new Goal("brew_slow_falling",             22, Properties.render(Items.POTION).brew(Potions.SLOW_FALLING),                 GoalTag.NETHER));


        // Locate
        goals.add(new Goal("locate_an_ancient_city",            25, Properties.render(GoalItems.ANCIENT_CITY).structure(BuiltinStructures.ANCIENT_CITY)));
        // structure takes BuiltinStructures keys. The bastion's key is BASTION_REMNANT, so the id
        // and key name need not match.
        goals.add(new Goal("locate_a_bastion",                  17, Properties.render(GoalItems.BASTION).structure(BuiltinStructures.BASTION_REMNANT),       GoalTag.NETHER));
        goals.add(new Goal("locate_a_desert_pyramid",           15, Properties.render(GoalItems.DESERT_PYRAMID).structure(BuiltinStructures.DESERT_PYRAMID)));
        goals.add(new Goal("locate_an_end_city",                25, Properties.render(GoalItems.END_CITY).structure(BuiltinStructures.END_CITY),            GoalTag.END));
        goals.add(new Goal("locate_a_fortress",                 16, Properties.render(GoalItems.FORTRESS).structure(BuiltinStructures.FORTRESS),            GoalTag.NETHER));
        goals.add(new Goal("locate_an_igloo",                   22, Properties.render(GoalItems.IGLOO).structure(BuiltinStructures.IGLOO)));
        goals.add(new Goal("locate_a_jungle_temple",            20, Properties.render(GoalItems.JUNGLE_TEMPLE).structure(BuiltinStructures.JUNGLE_TEMPLE)));
        goals.add(new Goal("locate_an_ocean_monument",          14, Properties.render(GoalItems.OCEAN_MONUMENT).structure(BuiltinStructures.OCEAN_MONUMENT)));
        // The stronghold goal is tagged NETHER, while the ancient city, igloo, jungle temple,
        // ocean monument and trial chambers goals carry no tag.
        goals.add(new Goal("locate_a_stronghold",               18, Properties.render(GoalItems.STRONGHOLD).structure(BuiltinStructures.STRONGHOLD),         GoalTag.NETHER));
        goals.add(new Goal("locate_trial_chambers",             20, Properties.render(GoalItems.TRIAL_CHAMBERS).structure(BuiltinStructures.TRIAL_CHAMBERS)));


        // Biomes
        goals.add(new Goal("locate_a_badlands_biome",               19, Properties.render(GoalItems.BADLANDS)           .biome(BiomeTags.IS_BADLANDS)));
        goals.add(new Goal("locate_a_cherry_grove_biome",           19, Properties.render(GoalItems.CHERRY_GROVE)       .biome(Biomes.CHERRY_GROVE)));
        goals.add(new Goal("locate_the_deep_dark",                  23, Properties.render(GoalItems.DEEP_DARK)          .biome(Biomes.DEEP_DARK)));
        goals.add(new Goal("locate_a_desert_biome",                 9,  Properties.render(GoalItems.DESERT)             .biome(Biomes.DESERT)));
        goals.add(new Goal("locate_a_dripstone_cave",               9,  Properties.render(GoalItems.DRIPSTONE_CAVES)    .biome(Biomes.DRIPSTONE_CAVES)));
        goals.add(new Goal("locate_a_flower_forest",                21, Properties.render(GoalItems.FLOWER_FOREST)      .biome(Biomes.FLOWER_FOREST)));
        goals.add(new Goal("locate_a_grove_biome",                  9,  Properties.render(GoalItems.GROVE)              .biome(Biomes.GROVE)));
        goals.add(new Goal("locate_an_ice_spikes_biome",            22, Properties.render(GoalItems.ICE_SPIKES)         .biome(Biomes.ICE_SPIKES)));
        // biome accepts a BiomeTags tag here and for badlands, but single Biomes keys elsewhere. A
        // biome goal can therefore cover a whole tag or one biome.
        goals.add(new Goal("locate_a_jungle_biome",                 11, Properties.render(GoalItems.JUNGLE)             .biome(BiomeTags.IS_JUNGLE)));
        goals.add(new Goal("locate_a_lush_cave",                    9,  Properties.render(GoalItems.LUSH_CAVES)         .biome(Biomes.LUSH_CAVES)));
        goals.add(new Goal("locate_a_sulfur_cave",                  10, Properties.render(GoalItems.SULFUR_CAVES)         .biome(Biomes.SULFUR_CAVES)));
        goals.add(new Goal("locate_a_sunflower_plains",             12, Properties.render(GoalItems.SUNFLOWER_PLAINS)   .biome(Biomes.SUNFLOWER_PLAINS)));

        // misc(48) with MORE_THAN_OPPONENT alone, as opposed to the XP comparison above, which
        // adds the XP tag.
        goals.add(new Goal("visit_more_biomes_than_opponent",       19, Properties.render(GoalItems.VISIT_MORE_BIOMES)  .misc(48), GoalTag.MORE_THAN_OPPONENT));

        // Advancements
        goals.add(new Goal("get_cover_me_with_diamonds_advancement",        19, Properties.render(Items.DIAMOND_HELMET, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_LEGGINGS, Items.DIAMOND_BOOTS) .advancement("story/shiny_gear")));
        // Advancement strings use the vanilla category/name path form, such as story/enchant_item.
        // The story entries for the nether and end also carry NETHER and END tags.
        goals.add(new Goal("enchant_an_item",                               18, Properties.render(Items.ENCHANTING_TABLE)           .advancement("story/enchant_item")));
        goals.add(new Goal("enter_the_nether",                              14, Properties.render(GoalItems.ENTER_NETHER)           .advancement("story/enter_the_nether"),          GoalTag.NETHER));
        goals.add(new Goal("enter_the_end",                                 24, Properties.render(Items.END_PORTAL_FRAME)           .advancement("story/enter_the_end"),             GoalTag.END));


        goals.add(new Goal("get_subspace_bubble_advancement",               19, Properties.render(Items.MAP)                        .advancement("nether/fast_travel"),              GoalTag.NETHER));
        goals.add(new Goal("get_this_boat_has_legs_advancement",            17, Properties.render(Items.WARPED_FUNGUS_ON_A_STICK)   .advancement("nether/ride_strider")));
        goals.add(new Goal("fully_charge_a_respawn_anchor",                 17, Properties.render(GoalItems.CHARGED_RESPAWN_ANCHOR) .advancement("nether/charge_respawn_anchor")));
        // Five biome icons are rendered for one advancement, nether/explore_nether. The icons are
        // display only, and the check is the single advancement path.
        goals.add(new Goal("visit_all_nether_biomes",                       17, Properties.render(GoalItems.VISIT_BASALT_DELTAS, GoalItems.VISIT_CRIMSON_FOREST, GoalItems.VISIT_NETHER_WASTES, GoalItems.VISIT_SOUL_SAND_VALLEY, GoalItems.VISIT_WARPED_FOREST) .advancement("nether/explore_nether"), GoalTag.NETHER));

        goals.add(new Goal("get_remote_getaway_advancement",                24, Properties.render(Items.ENDER_PEARL)                .advancement("end/enter_end_gateway"),           GoalTag.END));
        goals.add(new Goal("get_great_view_from_up_here_advancement",       25, Properties.render(Items.SHULKER_SHELL)             .advancement("end/levitate"),                    GoalTag.END));



        goals.add(new Goal("trade_with_a_villager",                         8,  Properties.render(GoalItems.TRADE_VILLAGER)         .advancement("adventure/trade")));
        goals.add(new Goal("use_a_trim_on_any_armor",                       18, Properties.render(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE)   .advancement("adventure/trim_with_any_armor_pattern")));
        goals.add(new Goal("get_sticky_situation_advancement",              10, Properties.render(Items.HONEY_BLOCK)                .advancement("adventure/honey_block_slide")));
        // The id holds an ampersand while the advancement path adventure/fall_from_world_height
        // does not. The two strings are independent, and only the second has the path form.
        goals.add(new Goal("get_caves_&_cliffs_advancement",                7,  Properties.render(Items.WATER_BUCKET)               .advancement("adventure/fall_from_world_height")));
        // Items.BED.red() picks the red member of the bed family, the same colour-selection style
        // as the white(...) entries in the 64 section.
        goals.add(new Goal("get_sweet_dreams_advancement",                  1,  Properties.render(Items.BED.red())               .advancement("adventure/sleep_in_bed")));
        goals.add(new Goal("summon_an_iron_golem",                          10, Properties.render(GoalItems.SUMMON_IRON_GOLEM)       .advancement("adventure/summon_iron_golem")));
        goals.add(new Goal("get_careful_restoration_advancement",           15, Properties.render(GoalItems.CAREFUL_RESTORATION)    .advancement("adventure/craft_decorated_pot_using_only_sherds")));
        goals.add(new Goal("get_bullseye_advancement",                      4,  Properties.render(Items.TARGET)                     .advancement("adventure/bullseye")));
        goals.add(new Goal("get_crafters_crafting_crafters_advancement",    6,  Properties.render(GoalItems.CRAFTER_CRAFTING_CRAFTER) .advancement("adventure/crafters_crafting_crafters")));
        goals.add(new Goal("get_blowback_advancement",                      20, Properties.render(Items.WIND_CHARGE)               .advancement("adventure/blowback"),              GoalTag.LOCATE_TRAIL_CHAMBERS));
        goals.add(new Goal("get_over-overkill_advancement",                 25, Properties.render(Items.MACE)                       .advancement("adventure/overoverkill"),          GoalTag.LOCATE_TRAIL_CHAMBERS));

        // tame_an_animal checks husbandry/tame_an_animal through advancement, separate from the
        // species-specific tame(...) goals above.
        goals.add(new Goal("tame_an_animal",                                2,  Properties.render(Items.LEAD)                       .advancement("husbandry/tame_an_animal")));
        goals.add(new Goal("get_glow_and_behold!_advancement",              13, Properties.render(Items.GLOW_INK_SAC)               .advancement("husbandry/make_a_sign_glow")));


        // multiAdvancement takes only a count. The 10, 20, 30 and 40 goals carry UNIQUE and
        // integers 8, 17, 24 and 25.
        goals.add(new Goal("get_10_advancements",           8,  Properties.render(GoalItems.ADVANCEMENTS_10).multiAdvancement(10),      GoalTag.UNIQUE));
        goals.add(new Goal("get_20_advancements",           17, Properties.render(GoalItems.ADVANCEMENTS_20).multiAdvancement(20),      GoalTag.UNIQUE));
        goals.add(new Goal("get_30_advancements",           24, Properties.render(GoalItems.ADVANCEMENTS_30).multiAdvancement(30),      GoalTag.UNIQUE));
        goals.add(new Goal("get_40_advancements",           25, Properties.render(GoalItems.ADVANCEMENTS_40).multiAdvancement(40),      GoalTag.UNIQUE));



        // Statistic
        goals.add(new Goal("ring_a_bell_30_times",                           8, Properties.render(Items.BELL).statistic(Stats.BELL_RING, 30), GoalTag.LOCATE_VILLAGE));

        // The threshold is ten times the number in the id because vanilla awards DAMAGE_DEALT at
        // ten times the damage amount: 1000 here is 100 damage, and 2000 and 4000 below are 200
        // and 400.
        goals.add(new Goal("deal_100_damage",                               1,  Properties.render(GoalItems.DEAL_DAMAGE).statistic(Stats.DAMAGE_DEALT, 1000)));
        goals.add(new Goal("deal_200_damage",                               4,  Properties.render(GoalItems.DEAL_DAMAGE).statistic(Stats.DAMAGE_DEALT, 2000)));
        goals.add(new Goal("deal_400_damage",                               16, Properties.render(GoalItems.DEAL_DAMAGE).statistic(Stats.DAMAGE_DEALT, 4000)));
        // DAMAGE_TAKEN uses the same tenfold scale, so 2000 stands for the 200 damage in the id.
        goals.add(new Goal("take_200_damage",                               4,  Properties.render(GoalItems.TAKE_DAMAGE).statistic(Stats.DAMAGE_TAKEN, 2000)));

        // Passes a list of three movement stats with one threshold. The stats are in centimetres,
        // so 100000 cm is the 1 km in the id.
        goals.add(new Goal("travel_1km_on_foot",                            10, Properties.render(GoalItems.TRAVEL_FOOT).statistic(List.of(Stats.CROUCH_ONE_CM, Stats.SPRINT_ONE_CM, Stats.WALK_ONE_CM), 100000)));
        // The vehicle goal lists eight movement stats with the same 100000 cm threshold as the
        // on-foot goal.
        goals.add(new Goal("travel_1km_in_a_vehicle",                       19, Properties.render(GoalItems.TRAVEL_VEHICLE).statistic(List.of(Stats.MINECART_ONE_CM, Stats.BOAT_ONE_CM, Stats.PIG_ONE_CM, Stats.HAPPY_GHAST_ONE_CM, Stats.HORSE_ONE_CM, Stats.AVIATE_ONE_CM, Stats.STRIDER_ONE_CM, Stats.NAUTILUS_ONE_CM), 100000)));
        // A threshold of 1 on PIG_ONE_CM is met by one centimetre of pig travel.
        goals.add(new Goal("ride_a_pig_with_a_carrot_on_a_stick",           11, Properties.render(Items.CARROT_ON_A_STICK)          .statistic(Stats.PIG_ONE_CM, 1)));
        goals.add(new Goal("catch_a_fish",                                  4,  Properties.render(Items.FISHING_ROD)                .statistic(Stats.FISH_CAUGHT, 1)));
        // Fish caught is checked with thresholds of 1 and 10 across these two entries, both
        // rendering FISHING_ROD.
        goals.add(new Goal("catch_10_fish",                                 10, Properties.render(Items.FISHING_ROD)                .statistic(Stats.FISH_CAUGHT, 10)));
        goals.add(new Goal("jump_200_times",                                1,  Properties.render(GoalItems.JUMP)                   .statistic(Stats.JUMP, 200)));

        goals.add(new Goal("play_music_in_a_jukebox",                       20, Properties.render(Items.JUKEBOX)                    .statistic(Stats.PLAY_RECORD, 1)));
        goals.add(new Goal("play_note_block",                               5,  Properties.render(GoalItems.PLAY_NOTE_BLOCK)        .statistic(Stats.PLAY_NOTEBLOCK, 1)));
        // The note block goals use two distinct vanilla stats, PLAY_NOTEBLOCK and TUNE_NOTEBLOCK,
        // each with a threshold of 1.
        goals.add(new Goal("tune_note_block",                               5,  Properties.render(GoalItems.TUNE_NOTE_BLOCK)        .statistic(Stats.TUNE_NOTEBLOCK, 1)));



        // Sound
        goals.add(new Goal("use_stonecutter",                               3,  Properties.render(Items.STONECUTTER)             .sound(SoundEvents.UI_STONECUTTER_TAKE_RESULT.location())));
        // sound receives the resource location of a vanilla sound event rather than the event
        // object. The stonecutter and loom entries use their UI take-result sounds.
        goals.add(new Goal("use_smithing_table",                            18, Properties.render(Items.SMITHING_TABLE)              .sound(SoundEvents.SMITHING_TABLE_USE.location())));
        // GRINDSTONE is rendered both here, for the use sound, and by obtain_grindstone earlier;
        // only the Properties check differs.
        goals.add(new Goal("use_grindstone",                                3,  Properties.render(Items.GRINDSTONE)                 .sound(SoundEvents.GRINDSTONE_USE.location())));
        goals.add(new Goal("use_loom",                                      3,  Properties.render(Items.LOOM)                       .sound(SoundEvents.UI_LOOM_TAKE_RESULT.location())));



        // Death
        goals.add(new Goal("die_by_drowning",                               0,  Properties.render(GoalItems.DEATH_DROWN)        .die(DamageTypes.DROWN)));
        // die takes a vanilla DamageTypes key. The cactus death shares LOCATE_DESERT with
        // obtain_cactus.
        goals.add(new Goal("die_to_a_cactus",                               9,  Properties.render(GoalItems.DEATH_CACTUS)       .die(DamageTypes.CACTUS),                           GoalTag.LOCATE_DESERT));
        goals.add(new Goal("die_by_withering_away",                         16, Properties.render(GoalItems.DEATH_WITHER)       .die(DamageTypes.WITHER),                           GoalTag.NETHER));
        // LOCATE_BERRY_BUSH appears only on this entry in the list.
        goals.add(new Goal("die_to_a_berry_bush",                           9,  Properties.render(GoalItems.DEATH_BERRY_BUSH)   .die(DamageTypes.SWEET_BERRY_BUSH),                 GoalTag.LOCATE_BERRY_BUSH));
        goals.add(new Goal("freeze_to_death",                               9,  Properties.render(GoalItems.DEATH_FREEZE)       .die(DamageTypes.FREEZE),                           GoalTag.LOCATE_POWDERED_SNOW));
        goals.add(new Goal("die_to_a_stalagmite",                           9,  Properties.render(GoalItems.DEATH_STALAGMITE)   .die(DamageTypes.STALAGMITE),                       GoalTag.LOCATE_DRIPSTONE_CAVE));
        goals.add(new Goal("die_to_a_falling_anvil",                        10, Properties.render(GoalItems.DEATH_ANVIL)        .die(DamageTypes.FALLING_ANVIL)));
        goals.add(new Goal("die_from_a_bee_sting",                          10, Properties.render(GoalItems.DEATH_BEE_STING)    .die(DamageTypes.STING)));
        goals.add(new Goal("die_to_a_firework_rocket",                      6,  Properties.render(GoalItems.DEATH_FIREWORK_ROCKET) .die(DamageTypes.FIREWORKS)));
        goals.add(new Goal("die_from_a_sonic_boom",                         23, Properties.render(GoalItems.DEATH_SONIC_BOOM)   .die(DamageTypes.SONIC_BOOM),                       GoalTag.LOCATE_DEEP_DARK));
        // Two icons, bed and respawn anchor, are rendered for the single BAD_RESPAWN_POINT damage
        // type.
        goals.add(new Goal("die_to_intentional_game_design",                14, Properties.render(GoalItems.DEATH_BED, GoalItems.DEATH_RESPAWN_ANCHOR) .die(DamageTypes.BAD_RESPAWN_POINT)));

        // killedBy takes an entity type for the killer, the mirror of kill above. The guardian
        // death reuses the OCEAN or LOCATE_MONUMENT pair.
        goals.add(new Goal("get_killed_by_a_guardian",                      12, Properties.render(GoalItems.DEATH_GUARDIAN)     .killedBy(EntityTypes.GUARDIAN),                 TagOp.or(GoalTag.OCEAN, GoalTag.LOCATE_MONUMENT)));
        goals.add(new Goal("get_killed_by_an_iron_golem",                   10, Properties.render(GoalItems.DEATH_IRON_GOLEM)   .killedBy(EntityTypes.IRON_GOLEM)));
        goals.add(new Goal("get_killed_by_a_llama",                         9,  Properties.render(GoalItems.DEATH_LLAMA)        .killedBy(EntityTypes.LLAMA),                    GoalTag.LOCATE_LLAMA));
        goals.add(new Goal("get_killed_by_a_wolf",                          2,  Properties.render(GoalItems.DEATH_WOLF)         .killedBy(EntityTypes.WOLF)));



        // opponent
        goals.add(new Goal("opponent_obtains_crafting_table",   0, Properties.render(GoalItems.OPPONENT_CRAFTING_TABLE).obtain(1, Items.CRAFTING_TABLE).opponent()));
        // Four opponent seed icons line up with four seed items in the same order, and opponent()
        // follows the obtain call.
        goals.add(new Goal("opponent_obtains_seeds",            0, Properties.render(GoalItems.OPPONENT_WHEAT_SEEDS, GoalItems.OPPONENT_PUMPKIN_SEEDS, GoalItems.OPPONENT_MELON_SEEDS, GoalItems.OPPONENT_BEETROOT_SEEDS).obtain(1, Items.WHEAT_SEEDS, Items.PUMPKIN_SEEDS, Items.MELON_SEEDS, Items.BEETROOT_SEEDS).opponent()));
        // mine then opponent(): the block check is built first and opponent() is applied to the
        // resulting chain.
        goals.add(new Goal("opponent_mines_dirt",               0, Properties.render(GoalItems.OPPONENT_DIRT).mine(Blocks.DIRT).opponent()));
        goals.add(new Goal("opponent_mines_iron_ore",           3, Properties.render(GoalItems.OPPONENT_IRON_ORE).mine(Blocks.IRON_ORE).opponent()));
        goals.add(new Goal("opponent_stands_on_diorite",        3, Properties.render(GoalItems.OPPONENT_DIORITE).standOn(Blocks.DIORITE).opponent()));
        // Netherrack is the only opponent goal that carries a tag, NETHER.
        goals.add(new Goal("opponent_stands_on_netherrack",     14, Properties.render(GoalItems.OPPONENT_NETHERRACK).standOn(Blocks.NETHERRACK).opponent(), GoalTag.NETHER));
        // After opponent(), unspecified() is appended. It appears only on the armor, food, effect
        // and advancement opponent goals, each of which names no particular item, effect or
        // advancement.
        goals.add(new Goal("opponent_wears_armor",              5, Properties.render(GoalItems.OPPONENT_EQUIP).wear(1).opponent().unspecified()));
        goals.add(new Goal("opponent_eats_food",                0, Properties.render(GoalItems.OPPONENT_EAT).eat(1).opponent().unspecified()));

        // effect(1, null) here means one effect of no given kind for the opponent. This is the
        // null-with-count form also used by the have-N-effects goals.
        goals.add(new Goal("opponent_gains_an_effect",          13, Properties.render(GoalItems.OPPONENT_EFFECT).effect(1, null).opponent().unspecified()));

        // The advancement string passed here is the goal id itself rather than a category/name
        // path like the story and adventure entries.
        goals.add(new Goal("opponent_earns_an_advancement",     0,  Properties.render(GoalItems.OPPONENT_ADVANCEMENT).advancement("opponent_earns_an_advancement").opponent().unspecified()));

        // A DAMAGE_TAKEN threshold of 1 on the tenfold scale is one tenth of a point of damage.
        // The 1000 and 2000 goals below follow the same scale as the player's own damage goals.
        goals.add(new Goal("opponent_takes_damage",   0, Properties.render(GoalItems.OPPONENT_TAKE_DAMAGE).statistic(Stats.DAMAGE_TAKEN, 1).opponent()));
        goals.add(new Goal("opponent_takes_100_damage", 3, Properties.render(GoalItems.OPPONENT_TAKE_X_DAMAGE).statistic(Stats.DAMAGE_TAKEN, 1000).opponent()));
        goals.add(new Goal("opponent_takes_200_damage", 6, Properties.render(GoalItems.OPPONENT_TAKE_X_DAMAGE).statistic(Stats.DAMAGE_TAKEN, 2000).opponent()));
        // Opponent conditions without a vanilla stat use misc numbers 4 to 7, each followed by
        // opponent().
        goals.add(new Goal("opponent_takes_fall_damage", 0, Properties.render(GoalItems.OPPONENT_FALL).misc(4).opponent()));
        goals.add(new Goal("opponent_catches_on_fire", 1, Properties.render(GoalItems.OPPONENT_FIRE).misc(5).opponent()));
        goals.add(new Goal("opponent_touches_water", 0, Properties.render(GoalItems.OPPONENT_WATER).misc(6).opponent()));
        goals.add(new Goal("opponent_hurts_a_mob", 0, Properties.render(GoalItems.OPPONENT_ATTACK).misc(7).opponent()));
        // JUMP with threshold 1 for the opponent, while the player's own jump goal asks for 200.
        goals.add(new Goal("opponent_jumps", 0, Properties.render(GoalItems.OPPONENT_JUMP).statistic(Stats.JUMP, 1).opponent()));
        // DEATHS is checked at 1 and 4, with integers 4 and 11.
        goals.add(new Goal("opponent_dies",                 4, Properties.render(GoalItems.OPPONENT_DIE).statistic(Stats.DEATHS, 1).opponent()));
        goals.add(new Goal("opponent_dies_4_times", 11, Properties.render(GoalItems.OPPONENT_DIE).statistic(Stats.DEATHS, 4).opponent()));


        // Misc
        goals.add(new Goal("equip_armor_on_a_wolf",                         12, Properties.render(Items.WOLF_ARMOR)             .misc(8),       GoalTag.LOCATE_ARMADILLO));
        // misc numbers serve as the only distinguishing argument for these goals besides id and
        // icon. Checked across the whole list, none is used twice: 1 to 30, 33 to 48, and 60 and
        // 61.
        goals.add(new Goal("fill_an_armor_stand_with_armor",        10, Properties.render(Items.ARMOR_STAND)            .misc(9)));
        // misc(10) carries 0, the lowest integer, and renders a CHEST as its icon.
        goals.add(new Goal("fill_inventory_with_unique_items",      0,  Properties.render(Items.CHEST)                  .misc(10)));
        goals.add(new Goal("wear_a_pumpkin_for_5_minutes",          10, Properties.render(Items.CARVED_PUMPKIN)         .misc(11)));
        // The dyed chestplate and pink boots goals use misc(60) and misc(61), the highest misc
        // numbers in the list.
        goals.add(new Goal("wear_a_dyed_leather_chestplate",        8,  Properties.render(Items.LEATHER_CHESTPLATE)     .misc(60)));
        goals.add(new Goal("wear_pink_leather_boots",               8,  Properties.render(Items.LEATHER_BOOTS)          .misc(61)));
        goals.add(new Goal("cook_food_on_a_campfire",               2,  Properties.render(Items.CAMPFIRE)               .misc(12)));
        goals.add(new Goal("place_candle_on_a_cake",                10, Properties.render(Items.CAKE)                   .misc(13)));
        goals.add(new Goal("place_dirt_on_bedrock",                 6,  Properties.render(GoalItems.DIRT_ON_BEDROCK)    .misc(14)));
        // Sixteen bed icons, one per colour, are rendered for a single misc(15) check.
        goals.add(new Goal("place_a_bed_on_bedrock",                6,  Properties.render(GoalItems.WHITE_BED_ON_BEDROCK, GoalItems.LIGHT_GRAY_BED_ON_BEDROCK, GoalItems.GRAY_BED_ON_BEDROCK, GoalItems.BLACK_BED_ON_BEDROCK, GoalItems.BROWN_BED_ON_BEDROCK, GoalItems.RED_BED_ON_BEDROCK, GoalItems.ORANGE_BED_ON_BEDROCK, GoalItems.YELLOW_BED_ON_BEDROCK, GoalItems.LIME_BED_ON_BEDROCK, GoalItems.GREEN_BED_ON_BEDROCK, GoalItems.CYAN_BED_ON_BEDROCK, GoalItems.LIGHT_BLUE_BED_ON_BEDROCK, GoalItems.BLUE_BED_ON_BEDROCK, GoalItems.PURPLE_BED_ON_BEDROCK, GoalItems.MAGENTA_BED_ON_BEDROCK, GoalItems.PINK_BED_ON_BEDROCK).misc(15)));
        // End stone on bedrock is the only bedrock-placement goal tagged END, and its 24 is far
        // above the 6 of the dirt and bed variants.
        goals.add(new Goal("place_end_stone_on_bedrock",            24, Properties.render(GoalItems.END_STONE_ON_BEDROCK) .misc(16),      GoalTag.END));
        goals.add(new Goal("use_an_anvil",                          10, Properties.render(Items.ANVIL)                  .misc(17)));
        goals.add(new Goal("use_glow_ink_on_a_bamboo_sign",         13, Properties.render(GoalItems.GLOW_BAMBOO_SIGN)   .misc(18),      TagOp.or(GoalTag.LOCATE_BAMBOO_JUNGLE, GoalTag.LOCATE_JUNGLE)));
        goals.add(new Goal("use_glow_ink_on_a_warped_sign",         16, Properties.render(GoalItems.GLOW_WARPED_SIGN)   .misc(19),      GoalTag.NETHER));
        goals.add(new Goal("open_a_vault",                          20, Properties.render(GoalItems.VAULT)              .misc(20),      GoalTag.LOCATE_TRAIL_CHAMBERS));
        // The ominous vault uses misc(21), one above the plain vault's 20, with the same
        // trial-chambers tag and integer 21 against 20.
        goals.add(new Goal("open_an_ominous_vault",                          21, Properties.render(GoalItems.OMINOUS_VAULT)              .misc(21),      GoalTag.LOCATE_TRAIL_CHAMBERS));
        goals.add(new Goal("trample_farmland",                      0,  Properties.render(Items.FARMLAND)         .misc(22)));
        goals.add(new Goal("enrage_a_zombified_piglin",             14, Properties.render(GoalItems.ENRAGE_PIGLIN)         .misc(23),      GoalTag.NETHER));
        // misc(34) sits between the sulfur-related numbers 33 and 35 even though it appears
        // earlier, so misc numbers do not follow source order.
        goals.add(new Goal("attack_a_creaking",             12, Properties.render(GoalItems.ATTACK_CREAKING)    .misc(34),      GoalTag.LOCATE_PALE_GARDEN));
        goals.add(new Goal("shoot_an_arrow",                        2,  Properties.render(Items.BOW, Items.CROSSBOW).misc(24)));
        goals.add(new Goal("use_a_map",                             3,  Properties.render(Items.FILLED_MAP).misc(25)));
        goals.add(new Goal("empty_hunger_bar",                      2,  Properties.render(GoalItems.STARVE)         .misc(26)));
        goals.add(new Goal("get_blindness_from_eating_suspicious_stew", 12,  Properties.render(GoalItems.BLINDNESS_STEW).misc(27)));
        goals.add(new Goal("get_night_vision_from_eating_suspicious_stew", 12,  Properties.render(GoalItems.NIGHT_VISION_STEW).misc(28)));
        goals.add(new Goal("reach_sky_limit",                       3,  Properties.render(GoalItems.SKY_LIMIT)      .misc(29)));
        // Chains advancement with the goal id as its string and then misc(30). This is the only
        // entry that calls two check methods in a row.
        goals.add(new Goal("get_a_spyglass_advancement",            11,  Properties.render(GoalItems.SPYGLASS_ADVANCEMENT).advancement("get_a_spyglass_advancement") .misc(30)));
        goals.add(new Goal("drop_a_bucket_into_water",                       3,  Properties.render(GoalItems.BUCKET_IN_WATER).misc(33)));
        goals.add(new Goal("ride_a_happy_ghast",                      18,  Properties.render(GoalItems.RIDE_HAPPY_GHAST).misc(35),   GoalTag.NETHER));
        goals.add(new Goal("summon_a_copper_golem",                      10,  Properties.render(GoalItems.SUMMON_COPPER_GOLEM).misc(36)));
        goals.add(new Goal("put_a_bundle_in_a_bundle",                      2,  Properties.render(GoalItems.BUNDLE_IN_BUNDLE).misc(37)));
        goals.add(new Goal("place_a_book_in_a_chiseled_bookshelf",                      1,  Properties.render(GoalItems.BOOK_IN_BOOKSHELF).misc(38)));
        // The four sulfur-cave misc goals use 39 to 42 and all carry LOCATE_SULFUR_CAVES, matching
        // the sulfur block entries in the first section.
        goals.add(new Goal("take_a_bath_in_a_sulfur_pool",                      10,  Properties.render(GoalItems.SULFUR_POOL).misc(39),      GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("hit_a_block_absorbed_sulfur_cube",                      11,  Properties.render(GoalItems.ABSORBED_SULFUR_CUBE).misc(40),      GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("give_soul_soil_to_a_sulfur_cube",                      14,  Properties.render(GoalItems.SOUL_SOIL_SULFUR_CUBE).misc(41),      GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("give_tnt_to_a_sulfur_cube",                      15,  Properties.render(GoalItems.TNT_SULFUR_CUBE).misc(42),      GoalTag.LOCATE_SULFUR_CAVES));
        goals.add(new Goal("put_out_a_campfire",                      2,  Properties.render(GoalItems.PUT_OUT_CAMPFIRE).misc(44)));
        goals.add(new Goal("light_a_campfire",                      2,  Properties.render(GoalItems.LIGHT_CAMPFIRE).misc(45)));
        goals.add(new Goal("light_a_candle",                      10,  Properties.render(GoalItems.LIGHT_CANDLE).misc(46)));
        // Fire-related misc goals use consecutive numbers 44 to 47 for putting out a campfire,
        // lighting a campfire, lighting a candle and setting leaves alight.
        goals.add(new Goal("set_leaves_on_fire",                             2,  Properties.render(GoalItems.LIGHT_LEAVES).misc(47)));

        // Returns the list the caller now owns. Nothing else in this class holds a reference to
        // it.
        return goals;
    }
}
