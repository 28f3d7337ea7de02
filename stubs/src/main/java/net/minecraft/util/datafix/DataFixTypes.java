// Stand-in for the host (shared/STANDIN.md): the kinds of data the game upgrades between versions (the stand-in upgrades nothing).
package net.minecraft.util.datafix;

public enum DataFixTypes {
}
