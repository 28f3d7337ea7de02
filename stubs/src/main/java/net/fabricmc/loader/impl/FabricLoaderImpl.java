// Stand-in for Fabric Loader (shared/STANDIN.md): reads each fabric.mod.json on the class path and calls its
// entrypoints the way Fabric Loader does.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;

public final class FabricLoaderImpl {
    private static boolean mainInitialized;

    private FabricLoaderImpl() {
    }

    /** Runs the mods' "main" entrypoints once per JVM, whichever starts first: the game or the data generator. */
    public static synchronized void initializeMods() {
        if (mainInitialized) return;
        mainInitialized = true;
        invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
    }

    /** The mods' descriptions, as read from every fabric.mod.json on the class path. */
    public static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    /** Makes each entrypoint of this kind ("main", "client", "fabric-datagen") and hands it to the consumer. */
    public static <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> consumer) {
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    // Only a class name with a public no-argument constructor works here; Fabric
                    // Loader also accepts Class::member references and other language adapters.
                    consumer.accept(type.cast(Class.forName(className).getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + className, e);
                }
            }
        }
    }
}
