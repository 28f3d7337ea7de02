// Stand-in for the host (shared/STANDIN.md): BrewedPotionTrigger.
package net.minecraft.advancements.triggers;

public class BrewedPotionTrigger {
}
