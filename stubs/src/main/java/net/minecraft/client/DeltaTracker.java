// Stand-in for the host (shared/STANDIN.md): DeltaTracker.
package net.minecraft.client;

public class DeltaTracker {
}
