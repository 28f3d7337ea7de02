// Stand-in for the host (shared/STANDIN.md): block model generators; the mod generates no block models, so it offers nothing.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}
