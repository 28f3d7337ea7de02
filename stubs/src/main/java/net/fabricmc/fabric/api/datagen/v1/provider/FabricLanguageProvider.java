// Stand-in for Fabric API (shared/STANDIN.md): writes the translations a provider adds to assets/<modid>/lang/en_us.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricLanguageProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricLanguageProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder builder);

    @Override
    public void run(CachedOutput cache) throws IOException {
        TreeMap<String, String> entries = new TreeMap<>();
        generateTranslations(registries.join(), (key, value) -> {
            if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate translation key: " + key);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        DataProvider.saveStable(cache, json, output.json("assets", "lang", Identifier.fromNamespaceAndPath(output.getModId(), "en_us")));
    }

    @Override
    public String getName() {
        return "Language (en_us)";
    }

    /**
     * Only the string form of add exists here, while Fabric API's builder also takes items, blocks
     * and other objects.
     */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);
    }
}
