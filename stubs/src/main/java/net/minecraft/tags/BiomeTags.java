// Stand-in for the host (shared/STANDIN.md): the vanilla BiomeTags the mod uses.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds only these keys. Which biomes each tag holds comes from TagLoader reading tag files on the
 * class path, not from vanilla's data pack loading.
 */
public final class BiomeTags {
    public static final TagKey<Biome> HAS_BERRY_BUSH = create("has_berry_bush");
    public static final TagKey<Biome> HAS_OCEAN_RUIN_WARM = create("has_ocean_ruin_warm");
    public static final TagKey<Biome> HAS_PODZOL = create("has_podzol");
    public static final TagKey<Biome> HAS_POWDERED_SNOW = create("has_powdered_snow");
    public static final TagKey<Biome> IS_BADLANDS = create("is_badlands");
    public static final TagKey<Biome> IS_ICY = create("is_icy");
    public static final TagKey<Biome> IS_JUNGLE = create("is_jungle");
    public static final TagKey<Biome> IS_SNOWY = create("is_snowy");
    public static final TagKey<Biome> SPAWNS_ARMADILLO = create("spawns_armadillo");
    public static final TagKey<Biome> SPAWNS_COLD_VARIANT_FARM_ANIMALS = create("spawns_cold_variant_farm_animals");
    public static final TagKey<Biome> SPAWNS_FOX = create("spawns_fox");
    public static final TagKey<Biome> SPAWNS_GOAT = create("spawns_goat");
    public static final TagKey<Biome> SPAWNS_LLAMA = create("spawns_llama");
    public static final TagKey<Biome> SPAWNS_RABBIT = create("spawns_rabbit");
    public static final TagKey<Biome> SPAWNS_SNOW_FOXES = create("spawns_snow_foxes");
    public static final TagKey<Biome> SPAWNS_WARM_VARIANT_FARM_ANIMALS = create("spawns_warm_variant_farm_animals");

    private static TagKey<Biome> create(String name) {
        return TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
    }
}
