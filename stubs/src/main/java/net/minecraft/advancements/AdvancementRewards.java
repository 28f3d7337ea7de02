// Stand-in for the host (shared/STANDIN.md): what completing an advancement gives (the stand-in gives nothing).
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;

public record AdvancementRewards(int experience) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0);

    public void grant(ServerPlayer player) {
        // Only adds to totalExperience; the game gives points through giveExperiencePoints and
        // also grants loot, recipes and a function.
        player.totalExperience += experience;
    }
}
