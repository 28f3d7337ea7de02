// Stand-in for the host (shared/STANDIN.md): ItemModelGenerators.
package net.minecraft.client.data.models;

public class ItemModelGenerators {
}
