// Stand-in for the host (shared/STANDIN.md): FabricTagsProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

public abstract class FabricTagsProvider<T> {
}
