// Stand-in for the host (shared/STANDIN.md): the criterion triggers the game's code fires.
package net.minecraft.advancements;

import net.minecraft.advancements.triggers.BredAnimalsTrigger;
import net.minecraft.advancements.triggers.BrewedPotionTrigger;
import net.minecraft.advancements.triggers.TameAnimalTrigger;

public final class CriteriaTriggers {
    public static final BredAnimalsTrigger BRED_ANIMALS = new BredAnimalsTrigger();
    public static final TameAnimalTrigger TAME_ANIMAL = new TameAnimalTrigger();
    public static final BrewedPotionTrigger BREWED_POTION = new BrewedPotionTrigger();

    private CriteriaTriggers() {
    }
}
