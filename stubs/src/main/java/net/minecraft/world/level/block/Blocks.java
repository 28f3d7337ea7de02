// Stand-in for the host (shared/STANDIN.md): the blocks the mod and its jobs use, each registered under its vanilla id.
package net.minecraft.world.level.block;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;

public class Blocks {
    /**
     * Most blocks here are a plain Block whose state has no properties, while the game gives
     * leaves, beds, signs and others their own classes and properties; getValue on such a property
     * throws here.
     */
    public static final Block ACACIA_LEAVES = register("acacia_leaves", new Block());
    public static final Block AIR = register("air", new Block());
    public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", new Block());
    public static final Block AZALEA_LEAVES = register("azalea_leaves", new Block());
    public static final Block BAMBOO_SIGN = register("bamboo_sign", new Block());
    public static final Block BAMBOO_WALL_SIGN = register("bamboo_wall_sign", new Block());
    public static final ColorCollection<Block> BED = ColorCollection.create(color -> register(color + "_bed", new Block()));
    public static final Block BEDROCK = register("bedrock", new Block());
    public static final Block BIRCH_LEAVES = register("birch_leaves", new Block());
    public static final Block BROWN_MUSHROOM_BLOCK = register("brown_mushroom_block", new Block());
    public static final Block BUDDING_AMETHYST = register("budding_amethyst", new Block());
    public static final Block CAKE = register("cake", new Block());
    public static final CampfireBlock CAMPFIRE = register("campfire", new CampfireBlock());
    public static final CandleBlock CANDLE = register("candle", new CandleBlock());
    public static final Block CARVED_PUMPKIN = register("carved_pumpkin", new Block());
    public static final Block CHERRY_LEAVES = register("cherry_leaves", new Block());
    public static final ChiseledBookShelfBlock CHISELED_BOOKSHELF = register("chiseled_bookshelf", new ChiseledBookShelfBlock());
    public static final Block CHISELED_NETHER_BRICKS = register("chiseled_nether_bricks", new Block());
    public static final Block CLAY = register("clay", new Block());
    public static final WeatheringCopper.Family<Block> COPPER_BARS = WeatheringCopper.Family.create("copper_bars", id -> register(id, new Block()));
    public static final WeatheringCopper.Family<Block> COPPER_BLOCK = WeatheringCopper.Family.create("copper_block", id -> register(id, new Block()));
    public static final WeatheringCopper.Family<Block> COPPER_BULB = WeatheringCopper.Family.create("copper_bulb", id -> register(id, new Block()));
    public static final WeatheringCopper.Family<Block> COPPER_CHAIN = WeatheringCopper.Family.create("copper_chain", id -> register(id, new Block()));
    public static final WeatheringCopper.Family<Block> COPPER_CHEST = WeatheringCopper.Family.create("copper_chest", id -> register(id, new Block()));
    public static final WeatheringCopper.Family<Block> COPPER_DOOR = WeatheringCopper.Family.create("copper_door", id -> register(id, new Block()));
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian", new Block());
    public static final WeatheringCopper.Family<Block> CUT_COPPER = WeatheringCopper.Family.create("cut_copper", id -> register(id, new Block()));
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", new Block());
    public static final Block DARK_PRISMARINE = register("dark_prismarine", new Block());
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", new Block());
    public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", new Block());
    public static final Block DIORITE = register("diorite", new Block());
    public static final Block DIRT = register("dirt", new Block());
    public static final Block DIRT_PATH = register("dirt_path", new Block());
    public static final Block END_STONE = register("end_stone", new Block());
    /**
     * The game's farmland has a moisture property; this stub's state has none.
     */
    public static final Block FARMLAND = register("farmland", new FarmBlock());
    public static final Block FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", new Block());
    public static final Block GRASS_BLOCK = register("grass_block", new Block());
    public static final Block ICE = register("ice", new Block());
    public static final Block IRON_ORE = register("iron_ore", new Block());
    public static final Block JACK_O_LANTERN = register("jack_o_lantern", new Block());
    public static final Block JUNGLE_LEAVES = register("jungle_leaves", new Block());
    public static final Block LARGE_AMETHYST_BUD = register("large_amethyst_bud", new Block());
    public static final WeatheringCopper.Family<Block> LIGHTNING_ROD = WeatheringCopper.Family.create("lightning_rod", id -> register(id, new Block()));
    public static final Block LILY_PAD = register("lily_pad", new Block());
    public static final Block MANGROVE_LEAVES = register("mangrove_leaves", new Block());
    public static final Block MOSS_BLOCK = register("moss_block", new Block());
    public static final Block MUDDY_MANGROVE_ROOTS = register("muddy_mangrove_roots", new Block());
    public static final Block NETHERRACK = register("netherrack", new Block());
    public static final Block NETHER_BRICK_FENCE = register("nether_brick_fence", new Block());
    public static final Block NETHER_GOLD_ORE = register("nether_gold_ore", new Block());
    public static final Block OAK_LEAVES = register("oak_leaves", new Block());
    public static final Block OAK_LOG = register("oak_log", new Block());
    public static final Block OBSIDIAN = register("obsidian", new Block());
    public static final Block PALE_OAK_LEAVES = register("pale_oak_leaves", new Block());
    public static final Block PUMPKIN = register("pumpkin", new Block());
    public static final Block RED_MUSHROOM_BLOCK = register("red_mushroom_block", new Block());
    public static final Block REINFORCED_DEEPSLATE = register("reinforced_deepslate", new Block());
    public static final Block SCULK_CATALYST = register("sculk_catalyst", new Block());
    public static final Block SCULK_SENSOR = register("sculk_sensor", new Block());
    public static final CampfireBlock SOUL_CAMPFIRE = register("soul_campfire", new CampfireBlock());
    public static final Block SPAWNER = register("spawner", new Block());
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", new Block());
    public static final Block STONE = register("stone", new Block());
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new Block());
    public static final Block SUSPICIOUS_SAND = register("suspicious_sand", new Block());
    public static final Block TRAPPED_CHEST = register("trapped_chest", new Block());
    public static final Block TURTLE_EGG = register("turtle_egg", new Block());
    public static final VaultBlock VAULT = register("vault", new VaultBlock());
    public static final Block WARPED_SIGN = register("warped_sign", new Block());
    public static final Block WARPED_WALL_SIGN = register("warped_wall_sign", new Block());
    public static final Block WATER = register("water", new Block());
    public static final Block WET_SPONGE = register("wet_sponge", new Block());

    static {
        // Tags are bound in code as the class loads, while the game reads block tags from data
        // packs, so here a tag holds only the blocks named below.
        MappedRegistry<Block> registry = (MappedRegistry<Block>) BuiltInRegistries.BLOCK;
        registry.tag(BlockTags.CAMPFIRES, CAMPFIRE, SOUL_CAMPFIRE);
        registry.tag(BlockTags.LEAVES, ACACIA_LEAVES, AZALEA_LEAVES, BIRCH_LEAVES, CHERRY_LEAVES, DARK_OAK_LEAVES, FLOWERING_AZALEA_LEAVES, JUNGLE_LEAVES, MANGROVE_LEAVES, OAK_LEAVES, PALE_OAK_LEAVES, SPRUCE_LEAVES);
        BED.asList().forEach(bed -> registry.tag(BlockTags.BEDS, bed));
        // Only these two families get PREVIOUS links, so getPrevious gives empty for copper doors,
        // bulbs and the other families, which the game can also take back a stage.
        for (WeatheringCopper.Family<Block> family : java.util.List.of(COPPER_BLOCK, CUT_COPPER)) {
            var stages = family.weathering();
            registry.tag(BlockTags.COPPER, stages.unaffected(), stages.exposed(), stages.weathered(), stages.oxidized());
            WeatheringCopper.PREVIOUS.put(stages.exposed(), stages.unaffected());
            WeatheringCopper.PREVIOUS.put(stages.weathered(), stages.exposed());
            WeatheringCopper.PREVIOUS.put(stages.oxidized(), stages.weathered());
        }
    }

    private static <T extends Block> T register(String id, T block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(id), block);
    }
}
