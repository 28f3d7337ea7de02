// Stand-in for the host (shared/STANDIN.md): the biome keys the mod names (and those its vanilla tags hold), registered with the vanilla biome tags.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;

public final class Biomes {
    public static final ResourceKey<Biome> PLAINS = register("plains");
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = register("sunflower_plains");
    public static final ResourceKey<Biome> SNOWY_PLAINS = register("snowy_plains");
    public static final ResourceKey<Biome> ICE_SPIKES = register("ice_spikes");
    public static final ResourceKey<Biome> DESERT = register("desert");
    public static final ResourceKey<Biome> SWAMP = register("swamp");
    public static final ResourceKey<Biome> MANGROVE_SWAMP = register("mangrove_swamp");
    public static final ResourceKey<Biome> FLOWER_FOREST = register("flower_forest");
    public static final ResourceKey<Biome> DARK_FOREST = register("dark_forest");
    public static final ResourceKey<Biome> PALE_GARDEN = register("pale_garden");
    public static final ResourceKey<Biome> OLD_GROWTH_PINE_TAIGA = register("old_growth_pine_taiga");
    public static final ResourceKey<Biome> OLD_GROWTH_SPRUCE_TAIGA = register("old_growth_spruce_taiga");
    public static final ResourceKey<Biome> TAIGA = register("taiga");
    public static final ResourceKey<Biome> SNOWY_TAIGA = register("snowy_taiga");
    public static final ResourceKey<Biome> SAVANNA = register("savanna");
    public static final ResourceKey<Biome> SAVANNA_PLATEAU = register("savanna_plateau");
    public static final ResourceKey<Biome> WINDSWEPT_HILLS = register("windswept_hills");
    public static final ResourceKey<Biome> WINDSWEPT_GRAVELLY_HILLS = register("windswept_gravelly_hills");
    public static final ResourceKey<Biome> WINDSWEPT_FOREST = register("windswept_forest");
    public static final ResourceKey<Biome> WINDSWEPT_SAVANNA = register("windswept_savanna");
    public static final ResourceKey<Biome> JUNGLE = register("jungle");
    public static final ResourceKey<Biome> SPARSE_JUNGLE = register("sparse_jungle");
    public static final ResourceKey<Biome> BAMBOO_JUNGLE = register("bamboo_jungle");
    public static final ResourceKey<Biome> BADLANDS = register("badlands");
    public static final ResourceKey<Biome> ERODED_BADLANDS = register("eroded_badlands");
    public static final ResourceKey<Biome> WOODED_BADLANDS = register("wooded_badlands");
    public static final ResourceKey<Biome> MEADOW = register("meadow");
    public static final ResourceKey<Biome> CHERRY_GROVE = register("cherry_grove");
    public static final ResourceKey<Biome> GROVE = register("grove");
    public static final ResourceKey<Biome> SNOWY_SLOPES = register("snowy_slopes");
    public static final ResourceKey<Biome> FROZEN_PEAKS = register("frozen_peaks");
    public static final ResourceKey<Biome> JAGGED_PEAKS = register("jagged_peaks");
    public static final ResourceKey<Biome> STONY_PEAKS = register("stony_peaks");
    public static final ResourceKey<Biome> FROZEN_RIVER = register("frozen_river");
    public static final ResourceKey<Biome> SNOWY_BEACH = register("snowy_beach");
    public static final ResourceKey<Biome> WARM_OCEAN = register("warm_ocean");
    public static final ResourceKey<Biome> LUKEWARM_OCEAN = register("lukewarm_ocean");
    public static final ResourceKey<Biome> DEEP_LUKEWARM_OCEAN = register("deep_lukewarm_ocean");
    public static final ResourceKey<Biome> COLD_OCEAN = register("cold_ocean");
    public static final ResourceKey<Biome> DEEP_COLD_OCEAN = register("deep_cold_ocean");
    public static final ResourceKey<Biome> FROZEN_OCEAN = register("frozen_ocean");
    public static final ResourceKey<Biome> DEEP_FROZEN_OCEAN = register("deep_frozen_ocean");
    public static final ResourceKey<Biome> MUSHROOM_FIELDS = register("mushroom_fields");
    public static final ResourceKey<Biome> DRIPSTONE_CAVES = register("dripstone_caves");
    public static final ResourceKey<Biome> LUSH_CAVES = register("lush_caves");
    public static final ResourceKey<Biome> DEEP_DARK = register("deep_dark");
    public static final ResourceKey<Biome> SULFUR_CAVES = register("sulfur_caves");

    static {
        tag(BiomeTags.IS_BADLANDS, BADLANDS, ERODED_BADLANDS, WOODED_BADLANDS);
        tag(BiomeTags.IS_JUNGLE, BAMBOO_JUNGLE, JUNGLE, SPARSE_JUNGLE);
        tag(BiomeTags.HAS_OCEAN_RUIN_WARM, LUKEWARM_OCEAN, WARM_OCEAN, DEEP_LUKEWARM_OCEAN);
        tag(BiomeTags.SPAWNS_SNOW_FOXES, SNOWY_PLAINS, ICE_SPIKES, FROZEN_OCEAN, SNOWY_TAIGA, FROZEN_RIVER, SNOWY_BEACH, FROZEN_PEAKS,
                JAGGED_PEAKS, SNOWY_SLOPES, GROVE);
        tag(BiomeTags.SPAWNS_COLD_VARIANT_FARM_ANIMALS, SNOWY_PLAINS, ICE_SPIKES, FROZEN_PEAKS, JAGGED_PEAKS, SNOWY_SLOPES, FROZEN_OCEAN,
                DEEP_FROZEN_OCEAN, GROVE, DEEP_DARK, FROZEN_RIVER, SNOWY_TAIGA, SNOWY_BEACH, COLD_OCEAN, DEEP_COLD_OCEAN,
                OLD_GROWTH_PINE_TAIGA, OLD_GROWTH_SPRUCE_TAIGA, TAIGA, WINDSWEPT_FOREST, WINDSWEPT_GRAVELLY_HILLS, WINDSWEPT_HILLS, STONY_PEAKS);
        tag(BiomeTags.SPAWNS_WARM_VARIANT_FARM_ANIMALS, DESERT, WARM_OCEAN, JUNGLE, SPARSE_JUNGLE, BAMBOO_JUNGLE, SAVANNA, SAVANNA_PLATEAU,
                WINDSWEPT_SAVANNA, BADLANDS, WOODED_BADLANDS, ERODED_BADLANDS, MANGROVE_SWAMP);
    }

    /**
     * Only the biomes named in this class are registered here, and each is empty; the game's
     * registry holds every vanilla biome along with its climate, effects and spawn settings.
     */
    private static ResourceKey<Biome> register(String name) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
        BuiltInRegistries.BIOME.register(key, new Biome());
        return key;
    }

    @SafeVarargs
    private static void tag(TagKey<Biome> tag, ResourceKey<Biome>... biomes) {
        Registry<Biome> registry = BuiltInRegistries.BIOME;
        // The tags are bound once, when the class loads, from the lists above; in the game, biome
        // tags come from data pack files and are bound again on each reload.
        for (ResourceKey<Biome> biome : biomes) registry.bindTag(tag, registry.get(biome).orElseThrow());
    }
}
