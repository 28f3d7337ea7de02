// Stand-in for the host (shared/STANDIN.md): an advancement: its rewards.
package net.minecraft.advancements;

public record Advancement(AdvancementRewards rewards) {
}
