// Stand-in for Fabric Loader (shared/STANDIN.md): a mod's main entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
