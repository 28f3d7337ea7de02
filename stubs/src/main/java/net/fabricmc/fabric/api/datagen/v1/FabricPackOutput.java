// Stand-in for Fabric API (shared/STANDIN.md): the output folder of a mod's generated pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class FabricPackOutput {
    private final String modId;
    private final Path outputFolder;

    public FabricPackOutput(String modId, Path outputFolder) {
        this.modId = modId;
        this.outputFolder = outputFolder;
    }

    public String getModId() {
        return modId;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    /** packType is "assets" or "data": packType/namespace/kind/path.json. */
    public Path json(String packType, String kind, Identifier id) {
        return outputFolder.resolve(packType).resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }
}
