/*
 * Injected just before applyDamage calls shrink on this stack, and completes for the player each
 * destroy goal whose destroyList holds an item this stack matches. Goals are looped over a copy
 * because completedGoal is handed the live destroyGoals list.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStack.class)
public class ItemStackMixin {

    @Inject(method = "applyDamage", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"))
    private void applyDamage(int newDamage, ServerPlayer player, Consumer<Item> onBreak, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.destroyGoals.isEmpty()) return;
        // applyDamage can run with no player, and such calls credit no one.
        if (player == null) return;

        ItemStack stack = (ItemStack) (Object) this;
        ArrayList<Goal> goals = new ArrayList<>(LockoutData.destroyGoals);
        for (Goal goal : goals) {
            // One matching entry is enough: break leaves the inner loop at the first match, so
            // each goal is completed at most once per call.
            for (int i = 0; i < goal.properties().destroyList.size(); i++) {
                if (stack.is(goal.properties().destroyList.get(i))) {
                    LockoutData.completedGoal(player, LockoutData.destroyGoals, goal);
                    break;
                }
            }
        }
    }

}
