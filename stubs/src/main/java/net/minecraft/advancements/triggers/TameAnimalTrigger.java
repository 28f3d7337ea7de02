// Stand-in for the host (shared/STANDIN.md): TameAnimalTrigger.
package net.minecraft.advancements.triggers;

public class TameAnimalTrigger {
}
