// Stand-in for the host (shared/STANDIN.md): KeyMapping.
package net.minecraft.client;

public class KeyMapping {
}
