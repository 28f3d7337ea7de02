// Stand-in for the host (shared/STANDIN.md): binds the biome tag files on the class path (data/<ns>/tags/worldgen/biome/*.json) to the biome registry.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biomes;

public final class TagLoader {
    private TagLoader() {}

    public static void loadBiomeTags() {
        Objects.requireNonNull(Biomes.PLAINS); // the biomes register when Biomes loads
        load(BuiltInRegistries.BIOME);
    }

    /** Reads every tag file of the registry and binds its entries; "#ns:path" pulls in another tag (a file, or a tag already bound). */
    public static <T> void load(Registry<T> registry) {
        Map<Identifier, List<String>> files = read("tags/" + registry.key().identifier().getPath());
        Map<Identifier, List<Holder.Reference<T>>> resolved = new LinkedHashMap<>();
        for (Identifier id : files.keySet()) resolve(registry, id, files, resolved, new HashSet<>());
        resolved.forEach((id, holders) -> {
            TagKey<T> tag = TagKey.create(registry.key(), id);
            for (Holder.Reference<T> holder : holders) {
                if (!holder.is(tag)) registry.bindTag(tag, holder);
            }
        });
    }

    private static <T> List<Holder.Reference<T>> resolve(Registry<T> registry, Identifier id, Map<Identifier, List<String>> files,
            Map<Identifier, List<Holder.Reference<T>>> resolved, Set<Identifier> visiting) {
        if (resolved.containsKey(id)) return resolved.get(id);
        if (!visiting.add(id)) throw new IllegalStateException("Tag cycle at #" + id);
        List<Holder.Reference<T>> holders = new ArrayList<>();
        if (files.containsKey(id)) {
            for (String value : files.get(id)) {
                if (value.startsWith("#")) {
                    for (Holder.Reference<T> h : resolve(registry, Identifier.parse(value.substring(1)), files, resolved, visiting)) {
                        if (!holders.contains(h)) holders.add(h);
                    }
                } else {
                    Holder.Reference<T> h = registry.get(ResourceKey.create(registry.key(), Identifier.parse(value)))
                            .orElseThrow(() -> new IllegalStateException("Tag #" + id + " names unknown entry " + value));
                    if (!holders.contains(h)) holders.add(h);
                }
            }
        } else {
            for (Holder<T> h : registry.getTagOrEmpty(TagKey.create(registry.key(), id))) {
                if (h instanceof Holder.Reference<T> ref) holders.add(ref);
            }
        }
        visiting.remove(id);
        resolved.put(id, holders);
        return holders;
    }

    /** Tag id to its "values", from data/<ns>/<dir>/<path>.json in class path folders and jars. */
    private static Map<Identifier, List<String>> read(String dir) {
        Map<Identifier, List<String>> files = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = TagLoader.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path data = Path.of(root.toURI());
                    try (Stream<Path> walk = Files.walk(data)) {
                        for (Path file : walk.filter(Files::isRegularFile).toList()) {
                            String name = data.relativize(file).toString().replace('\\', '/');
                            try (Reader reader = Files.newBufferedReader(file)) {
                                add(files, dir, name, reader);
                            }
                        }
                    }
                } else if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : jar.stream().toList()) {
                        if (entry.isDirectory() || !entry.getName().startsWith("data/")) continue;
                        try (Reader reader = new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8)) {
                            add(files, dir, entry.getName().substring("data/".length()), reader);
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read tags from " + dir, e);
        }
        return files;
    }

    private static void add(Map<Identifier, List<String>> files, String dir, String name, Reader reader) {
        int slash = name.indexOf('/');
        if (slash < 0 || !name.endsWith(".json") || !name.startsWith(dir + "/", slash + 1)) return;
        String path = name.substring(slash + 1 + dir.length() + 1, name.length() - ".json".length());
        Identifier id = Identifier.fromNamespaceAndPath(name.substring(0, slash), path);
        // Files with the same id from several roots are appended together. A "replace" field is
        // never read, whereas vanilla drops earlier entries when it is true.
        List<String> values = files.computeIfAbsent(id, k -> new ArrayList<>());
        // Each value must be a plain string. Vanilla also accepts {"id", "required"} objects, but
        // here getAsString throws on them.
        for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) values.add(value.getAsString());
    }
}
