// Stand-in for the host (shared/STANDIN.md): Minecraft.
package net.minecraft.client;

public class Minecraft {
}
