/*
 * Hooks the tame-animal trigger at its start. In a started game, every tame goal whose tameEntity
 * matches the tamed animal is completed for that player.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.ArrayList;

import net.minecraft.advancements.triggers.TameAnimalTrigger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TameAnimalTrigger.class)
public class TameAnimalTriggerMixin {
    @Inject(method = "trigger", at = @At("HEAD"))
    private void tamedAnimal(ServerPlayer player, Animal animal, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.tameGoals.isEmpty()) return;

        // The loop walks a snapshot because completedGoal is handed the live tameGoals list.
        ArrayList<Goal> goals = new ArrayList<>(LockoutData.tameGoals);
        for (Goal goal : goals) {
            // Every matching goal completes, so a single tame can finish more than one goal.
            if (animal.is(goal.properties().tameEntity)) {
                LockoutData.completedGoal(player, LockoutData.tameGoals, goal);
            }
        }
    }
}
