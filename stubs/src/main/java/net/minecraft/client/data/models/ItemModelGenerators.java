// Stand-in for the host (shared/STANDIN.md): item model generators, handing each model to the provider's output.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    public ItemModelGenerators(BiConsumer<Identifier, JsonObject> modelOutput) {
        this.modelOutput = modelOutput;
    }

    /** The model ns:item/path, its layer0 texture ns:item/path. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        if (id == null) throw new IllegalArgumentException("Unregistered item " + item);
        Identifier location = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        // Only the model is written; Minecraft also records the item's model definition.
        template.create(location, Map.of("layer0", location), modelOutput);
    }
}
