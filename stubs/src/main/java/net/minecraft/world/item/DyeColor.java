// Stand-in for the host (shared/STANDIN.md): DyeColor.
package net.minecraft.world.item;

public enum DyeColor {
    ;
}
