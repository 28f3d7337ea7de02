// Stand-in for Fabric API (shared/STANDIN.md): writes the models a provider generates to assets/<ns>/models/<path>.json.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModels);

    public abstract void generateItemModels(ItemModelGenerators itemModels);

    @Override
    public void run(CachedOutput cache) throws IOException {
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        // Block state models are generated into a collector that this method never reads back, so
        // only item models are saved, unlike Fabric API, which also writes block states.
        generateBlockStateModels(new BlockModelGenerators());
        generateItemModels(new ItemModelGenerators((id, json) -> {
            if (models.putIfAbsent(id, json) != null) throw new IllegalStateException("Duplicate model: " + id);
        }));
        for (Map.Entry<Identifier, JsonObject> model : models.entrySet()) {
            DataProvider.saveStable(cache, model.getValue(), output.json("assets", "models", model.getKey()));
        }
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
