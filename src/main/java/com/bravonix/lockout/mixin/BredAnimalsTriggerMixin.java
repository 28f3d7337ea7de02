/*
 * Hooks the bred-animals advancement trigger to record the parent's entity type for the breeding
 * player and to check breed goals. The size of the player's collection in LockoutData.bredAnimals
 * is the progress count. A goal with breedCount 1 completes when the parent is its breedEntity. A
 * goal with a higher breedCount gets a progress tooltip on each breed and completes once the count
 * reaches it.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.util.GameState;

import java.util.ArrayList;

import net.minecraft.advancements.triggers.BredAnimalsTrigger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BredAnimalsTrigger.class)
public class BredAnimalsTriggerMixin {

    @Inject(method = "trigger", at = @At("HEAD"))
    private void bredAnimals(ServerPlayer player, Animal parent, Animal partner, AgeableMob child, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        // In GOAL_RUSH breeds are recorded even with no breed goals on the board; in other states
        // nothing is tracked without breed goals.
        if (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.breedGoals.isEmpty()) return;

        // Needs an entry for this player's UUID already present in bredAnimals.
        LockoutData.bredAnimals.get(player.getUUID()).add(parent.getType());

        if (LockoutData.breedGoals.isEmpty()) return;

        // completedGoal is handed breedGoals itself, so looping over a copy keeps iteration valid
        // if that list changes.
        ArrayList<Goal> goals = new ArrayList<>(LockoutData.breedGoals);
        for (Goal goal : goals) {
            int bred = LockoutData.bredAnimals.get(player.getUUID()).size();

            if (goal.properties().breedCount > 1) {
                // Example: breedCount 5 and a count of 3 after breeding cows sends key bred_3 with
                // text (3/5) Cow.
                ClientGoalTooltipPacket.literal(player, goal, "bred_" + bred, String.format("(%d/%d) %s", bred, goal.properties().breedCount, parent.getType().getDescription().getString()));
            }

            // && binds tighter than ||, so this reads (breedCount 1 and parent matches) or
            // (breedCount above 1 and count reached); a breedCount of 0 or less matches neither.
            if (goal.properties().breedCount == 1 && parent.is(goal.properties().breedEntity) || goal.properties().breedCount > 1 && bred >= goal.properties().breedCount) {
                LockoutData.completedGoal(player, LockoutData.breedGoals, goal);
            }
        }
    }

}
