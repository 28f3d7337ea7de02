// Stand-in for the host (shared/STANDIN.md): FabricModelProvider.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

public abstract class FabricModelProvider {
}
