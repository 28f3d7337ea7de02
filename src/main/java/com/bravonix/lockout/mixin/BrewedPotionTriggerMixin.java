/*
 * On the brewed-potion advancement trigger, completes each brew goal whose brewPotion is the
 * brewed potion, looping over a copy because completedGoal is given the live brewGoals list.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.ArrayList;

import net.minecraft.advancements.triggers.BrewedPotionTrigger;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.alchemy.Potion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BrewedPotionTrigger.class)
public class BrewedPotionTriggerMixin {

    @Inject(method = "trigger", at = @At("HEAD"))
    private void brewedPotion(ServerPlayer player, Holder<Potion> potion, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.brewGoals.isEmpty()) return;

        ArrayList<Goal> goals = new ArrayList<>(LockoutData.brewGoals);
        for (Goal goal : goals) {
            // Compares Holder objects by reference, not with equals, so a goal matches only when
            // it holds the same Holder instance passed to the trigger.
            if (goal.properties().brewPotion == potion) {
                LockoutData.completedGoal(player, LockoutData.brewGoals, goal);
            }
        }
    }

}
