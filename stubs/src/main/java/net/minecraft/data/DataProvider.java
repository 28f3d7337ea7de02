// Stand-in for the host (shared/STANDIN.md): a data generator provider, and the stable JSON form its files are written in.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run(CachedOutput output) throws IOException;

    String getName();

    /** Writes json pretty printed, with the keys of every object sorted; arrays keep their order. */
    static void saveStable(CachedOutput output, JsonElement json, Path path) throws IOException {
        output.writeIfNeeded(path, GSON.toJson(sorted(json)).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonObject object) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(object.entrySet());
            entries.sort(Map.Entry.comparingByKey());
            JsonObject out = new JsonObject();
            entries.forEach(e -> out.add(e.getKey(), sorted(e.getValue())));
            return out;
        }
        if (json instanceof JsonArray array) {
            JsonArray out = new JsonArray();
            array.forEach(e -> out.add(sorted(e)));
            return out;
        }
        return json;
    }
}
