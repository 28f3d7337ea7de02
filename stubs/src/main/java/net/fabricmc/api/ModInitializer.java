// Stand-in for the host (shared/STANDIN.md): ModInitializer.
package net.fabricmc.api;

public interface ModInitializer {
}
