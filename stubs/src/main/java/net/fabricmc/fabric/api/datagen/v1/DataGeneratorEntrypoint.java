// Stand-in for the host (shared/STANDIN.md): DataGeneratorEntrypoint.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
}
