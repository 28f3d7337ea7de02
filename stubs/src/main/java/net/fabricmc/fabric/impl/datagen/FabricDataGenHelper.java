// Stand-in for Fabric API (shared/STANDIN.md): runs the mods' "fabric-datagen" entrypoints and writes their providers' files.
package net.fabricmc.fabric.impl.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataProvider;

public final class FabricDataGenHelper {
    /** args[0]: the output folder (e.g. src/main/generated). Each mod with "fabric-datagen" entrypoints writes its pack there. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) throw new IllegalArgumentException("usage: FabricDataGenHelper <output folder>");
        Path outputFolder = Path.of(args[0]).toAbsolutePath();
        // As in a game started for data generation: the mods' main entrypoints run first.
        FabricLoaderImpl.initializeMods();

        CompletableFuture<HolderLookup.Provider> registries = CompletableFuture.completedFuture(RegistryAccess.BUILTIN);
        int written = 0;
        for (JsonObject mod : FabricLoaderImpl.mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("fabric-datagen")) continue;
            String modId = mod.get("id").getAsString();
            FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(modId, outputFolder), registries);
            for (JsonElement e : entrypoints.getAsJsonArray("fabric-datagen")) {
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                ((DataGeneratorEntrypoint) Class.forName(name).getConstructor().newInstance()).onInitializeDataGenerator(generator);
            }
            int[] files = {0};
            for (DataProvider provider : generator.getProviders()) {
                // Every file is written again on each run, unlike the game's cached output, which
                // keeps a hash cache and skips files whose content has not changed.
                provider.run((path, data) -> {
                    Files.createDirectories(path.getParent());
                    Files.write(path, data);
                    files[0]++;
                });
                System.out.println("[datagen] " + modId + ": " + provider.getName());
            }
            written += files[0];
        }
        System.out.println("[datagen] wrote " + written + " files under " + outputFolder);
    }
}
