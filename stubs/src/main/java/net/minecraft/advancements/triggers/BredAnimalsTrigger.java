// Stand-in for the host (shared/STANDIN.md): BredAnimalsTrigger.
package net.minecraft.advancements.triggers;

public class BredAnimalsTrigger {
}
