// Stand-in for the host (shared/STANDIN.md): Climate.
package net.minecraft.world.level.biome;

public class Climate {
}
