// Stand-in for the host (shared/STANDIN.md): the structure keys the mod names (and the villages of its tag), registered with StructureTags.VILLAGE.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.StructureTags;

public final class BuiltinStructures {
    public static final ResourceKey<Structure> PILLAGER_OUTPOST = register("pillager_outpost");
    public static final ResourceKey<Structure> WOODLAND_MANSION = register("mansion");
    public static final ResourceKey<Structure> JUNGLE_TEMPLE = register("jungle_pyramid");
    public static final ResourceKey<Structure> DESERT_PYRAMID = register("desert_pyramid");
    public static final ResourceKey<Structure> IGLOO = register("igloo");
    public static final ResourceKey<Structure> SWAMP_HUT = register("swamp_hut");
    public static final ResourceKey<Structure> STRONGHOLD = register("stronghold");
    public static final ResourceKey<Structure> OCEAN_MONUMENT = register("monument");
    public static final ResourceKey<Structure> OCEAN_RUIN_COLD = register("ocean_ruin_cold");
    public static final ResourceKey<Structure> OCEAN_RUIN_WARM = register("ocean_ruin_warm");
    public static final ResourceKey<Structure> FORTRESS = register("fortress");
    public static final ResourceKey<Structure> BASTION_REMNANT = register("bastion_remnant");
    public static final ResourceKey<Structure> END_CITY = register("end_city");
    public static final ResourceKey<Structure> ANCIENT_CITY = register("ancient_city");
    public static final ResourceKey<Structure> TRAIL_RUINS = register("trail_ruins");
    public static final ResourceKey<Structure> TRIAL_CHAMBERS = register("trial_chambers");
    public static final ResourceKey<Structure> VILLAGE_PLAINS = register("village_plains");
    public static final ResourceKey<Structure> VILLAGE_DESERT = register("village_desert");
    public static final ResourceKey<Structure> VILLAGE_SAVANNA = register("village_savanna");
    public static final ResourceKey<Structure> VILLAGE_SNOWY = register("village_snowy");
    public static final ResourceKey<Structure> VILLAGE_TAIGA = register("village_taiga");

    static {
        // The village tag is bound here in code at class load, whereas the game fills its
        // structure tags from tag data.
        Registry<Structure> registry = BuiltInRegistries.STRUCTURE;
        for (ResourceKey<Structure> village : List.of(VILLAGE_PLAINS, VILLAGE_DESERT, VILLAGE_SAVANNA, VILLAGE_SNOWY, VILLAGE_TAIGA)) {
            registry.bindTag(StructureTags.VILLAGE, registry.get(village).orElseThrow());
        }
    }

    /**
     * Unlike the game, where these keys only name entries of the data-driven structure registry,
     * this stub also registers an empty Structure under each key.
     */
    private static ResourceKey<Structure> register(String name) {
        ResourceKey<Structure> key = ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace(name));
        BuiltInRegistries.STRUCTURE.register(key, new Structure());
        return key;
    }
}
