// Stand-in for the host (shared/STANDIN.md): a kind of potion.
package net.minecraft.world.item.alchemy;

/**
 * No effects here, unlike Minecraft's Potion.
 */
public record Potion(String name) {
}
