// Stand-in for the host (shared/STANDIN.md): ClientModInitializer.
package net.fabricmc.api;

public interface ClientModInitializer {
}
