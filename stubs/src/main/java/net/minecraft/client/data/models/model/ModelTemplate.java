// Stand-in for the host (shared/STANDIN.md): a model template: a parent model and the texture slots it needs.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;

public class ModelTemplate {
    private final Identifier parent;
    private final List<String> slots;

    /**
     * The parent is required in this stub, while Minecraft's ModelTemplate takes an optional
     * parent and an optional suffix.
     */
    public ModelTemplate(Identifier parent, String... slots) {
        this.parent = parent;
        this.slots = List.of(slots);
    }

    public Identifier create(Identifier location, Map<String, Identifier> textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        JsonObject textureJson = new JsonObject();
        for (String slot : slots) {
            Identifier texture = textures.get(slot);
            if (texture == null) throw new IllegalStateException("Model " + location + " lacks texture " + slot);
            textureJson.addProperty(slot, texture.toString());
        }
        json.add("textures", textureJson);
        output.accept(location, json);
        return location;
    }
}
