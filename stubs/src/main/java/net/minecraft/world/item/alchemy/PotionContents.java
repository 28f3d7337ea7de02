// Stand-in for the host (shared/STANDIN.md): the potion in a bottle.
package net.minecraft.world.item.alchemy;

import java.util.Optional;

import net.minecraft.core.Holder;

/**
 * Potion only; Minecraft's also carries custom colour and effects.
 */
public record PotionContents(Optional<Holder<Potion>> potion) {
    public static final PotionContents EMPTY = new PotionContents(Optional.empty());

    public PotionContents withPotion(Holder<Potion> potion) {
        return new PotionContents(Optional.of(potion));
    }
}
