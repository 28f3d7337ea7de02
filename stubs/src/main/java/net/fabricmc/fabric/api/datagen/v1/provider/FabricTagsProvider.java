// Stand-in for Fabric API (shared/STANDIN.md): writes the tags a provider builds to data/<ns>/tags/<registry>/<tag>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<TagKey<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registryKey = registryKey;
        this.registries = registries;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected FabricTagBuilder builder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    /**
     * This runs synchronously and joins the registry lookup on the calling thread, whereas
     * Minecraft's DataProvider.run returns a CompletableFuture.
     */
    @Override
    public void run(CachedOutput cache) throws IOException {
        HolderLookup.Provider lookup = registries.join();
        builders.clear();
        addTags(lookup);
        Registry<T> registry = lookup.lookupOrThrow(registryKey);
        String kind = "tags/" + registryKey.identifier().getPath();
        for (Map.Entry<TagKey<T>, FabricTagBuilder> entry : builders.entrySet()) {
            List<String> missing = new ArrayList<>();
            for (ResourceKey<T> key : entry.getValue().elements) {
                if (registry.get(key).isEmpty()) missing.add(key.identifier().toString());
            }
            if (!missing.isEmpty()) throw new IllegalStateException("Tag " + entry.getKey().location() + " refers to missing entries: " + missing);
            JsonObject json = new JsonObject();
            json.add("values", entry.getValue().values);
            DataProvider.saveStable(cache, json, output.json("data", kind, entry.getKey().location()));
        }
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.identifier();
    }

    /**
     * The builder offers only add by key and forceAddTag, while Fabric API's tag builder has
     * further methods, such as optional entries.
     */
    public final class FabricTagBuilder {
        private final List<ResourceKey<T>> elements = new ArrayList<>();
        private final JsonArray values = new JsonArray();

        private FabricTagBuilder() {}

        @SafeVarargs
        public final FabricTagBuilder add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                if (!key.isFor(registryKey)) throw new IllegalArgumentException(key + " is not in " + registryKey.identifier());
                elements.add(key);
                values.add(key.identifier().toString());
            }
            return this;
        }

        /** A reference to another tag, written as "#ns:path" whether or not this provider defines it. */
        public FabricTagBuilder forceAddTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
