// Stand-in for the host (shared/STANDIN.md): how the overworld spreads each structure it generates (spacing in chunks as the game's structure sets); nether and end structures have none.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class ChunkGeneratorStructureState {
    private final Map<ResourceKey<Structure>, StructurePlacement> placements = new HashMap<>();

    public ChunkGeneratorStructureState() {
        // Shipwrecks, mineshafts and ruined portals get no placement here, unlike in the
        // overworld.
        for (ResourceKey<Structure> village : List.of(BuiltinStructures.VILLAGE_PLAINS, BuiltinStructures.VILLAGE_DESERT,
                BuiltinStructures.VILLAGE_SAVANNA, BuiltinStructures.VILLAGE_SNOWY, BuiltinStructures.VILLAGE_TAIGA)) {
            setPlacement(village, 34);
        }
        for (ResourceKey<Structure> spaced32 : List.of(BuiltinStructures.DESERT_PYRAMID, BuiltinStructures.IGLOO, BuiltinStructures.JUNGLE_TEMPLE,
                BuiltinStructures.SWAMP_HUT, BuiltinStructures.PILLAGER_OUTPOST, BuiltinStructures.OCEAN_MONUMENT)) {
            setPlacement(spaced32, 32);
        }
        setPlacement(BuiltinStructures.WOODLAND_MANSION, 80);
        setPlacement(BuiltinStructures.OCEAN_RUIN_COLD, 20);
        setPlacement(BuiltinStructures.OCEAN_RUIN_WARM, 20);
        setPlacement(BuiltinStructures.ANCIENT_CITY, 24);
        setPlacement(BuiltinStructures.TRAIL_RUINS, 34);
        setPlacement(BuiltinStructures.TRIAL_CHAMBERS, 34);
        setPlacement(BuiltinStructures.STRONGHOLD, 0);
    }

    /** Makes this generator spread the structure with this spacing in chunks (0: rings around the origin). */
    public void setPlacement(ResourceKey<Structure> structure, int spacing) {
        // Only the spacing is kept; Minecraft's placements also have a separation and a salt.
        placements.put(structure, new StructurePlacement(spacing));
    }

    /** Makes this generator never generate the structure. */
    public void removePlacement(ResourceKey<Structure> structure) {
        placements.remove(structure);
    }

    public List<StructurePlacement> getPlacementsForStructure(Holder<Structure> structure) {
        StructurePlacement placement = structure.unwrapKey().map(placements::get).orElse(null);
        return placement == null ? List.of() : List.of(placement);
    }
}
