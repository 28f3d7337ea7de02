// Stand-in for the host (shared/STANDIN.md): BlockModelGenerators.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}
