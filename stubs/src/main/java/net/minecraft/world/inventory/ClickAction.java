// Stand-in for the host (shared/STANDIN.md): which mouse button clicked.
package net.minecraft.world.inventory;

public enum ClickAction {
    PRIMARY, SECONDARY
}
