// Stand-in for the host (shared/STANDIN.md): FabricPackOutput.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricPackOutput {
}
