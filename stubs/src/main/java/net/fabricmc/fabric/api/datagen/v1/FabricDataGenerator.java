// Stand-in for the host (shared/STANDIN.md): FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
