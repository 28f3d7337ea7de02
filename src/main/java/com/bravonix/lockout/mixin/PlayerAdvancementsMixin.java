/*
 * Counts advancements earned during a started game and completes advancement goals. The hook runs
 * just before rewards are granted inside award. Paths containing "recipe" or "root" are ignored.
 * Every other advancement raises the player's total in advancementsCompleted, which drives counted
 * goals. Three spyglass advancements complete misc goal 30, and single goals match on the
 * advancement identifier.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.util.GameState;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerAdvancements.class)
public class PlayerAdvancementsMixin {
    /**
     * The player who owns this advancement tracker; its UUID keys the counts.
     */
    @Shadow private ServerPlayer player;

    @Inject(method = "award", at = @At(value = "INVOKE", target = "Lnet/minecraft/advancements/AdvancementRewards;grant(Lnet/minecraft/server/level/ServerPlayer;)V"))
    private void awardAdvancement(AdvancementHolder holder, String criterion, CallbackInfoReturnable<Boolean> cir) {
        if (!LockoutData.gameStarted) return;
        // In goal-rush mode counting continues even with no advancement goals, so the total stays
        // current.
        if (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.advancementGoals.isEmpty()) return;

        Identifier location = holder.id();

        // recipe unlocks and tab roots are not counted.
        if (location.getPath().contains("recipe") || location.getPath().contains("root")) return;

        UUID playerUUID = player.getUUID();
        // The map must already hold an entry for this UUID. For example, a stored 4 becomes 5 and
        // is written back before any goal is checked.
        int advancementsEarned = LockoutData.advancementsCompleted.get(playerUUID) + 1;
        LockoutData.advancementsCompleted.put(playerUUID, advancementsEarned);

        if (LockoutData.miscGoals.containsKey(30)) {
            String path = location.getPath();
            if (path.equals("adventure/spyglass_at_parrot") || path.equals("adventure/spyglass_at_ghast") || path.equals("adventure/spyglass_at_dragon")) {
                LockoutData.completedMiscGoal(player, 30);
            }
        }

        if (LockoutData.advancementGoals.isEmpty()) return;

        // completedGoal receives the live list, so the loop iterates a snapshot.
        ArrayList<Goal> goals = new ArrayList<>(LockoutData.advancementGoals);
        for (Goal goal : goals) {

            // An unspecified goal completes on any counted advancement.
            if (goal.properties().unspecified) {
                LockoutData.completedGoal(player, LockoutData.advancementGoals, goal);
                continue;
            }

            if (goal.properties().advancementCount > 0) {
                // The running total is sent as the tooltip value for each counted goal.
                ClientGoalTooltipPacket.translatable(player, goal, "advancement_count", "" + advancementsEarned);
            }

            boolean single = goal.properties().advancementCount == 0 && goal.properties().advancementId.equals(location);
            // This is an exact match. The total rises by one per award, so a goal with
            // advancementCount 10 completes on the tenth counted advancement.
            boolean multi = goal.properties().advancementCount > 0 && goal.properties().advancementCount == advancementsEarned;

            if (single || multi) {
                LockoutData.completedGoal(player, LockoutData.advancementGoals, goal);
            }
        }
    }
}
