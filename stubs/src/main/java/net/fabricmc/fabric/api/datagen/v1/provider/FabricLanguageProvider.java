// Stand-in for the host (shared/STANDIN.md): FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

public abstract class FabricLanguageProvider {
}
