// Stand-in for the host (shared/STANDIN.md): a leather item's dye colour.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
