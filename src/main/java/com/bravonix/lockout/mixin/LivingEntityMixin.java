/*
 * Wraps the call that finishes using an item so that, once a lockout game has started, each food a
 * server player finishes eating is recorded and checked against goals. A copy of the stack is
 * taken first, and the vanilla call then runs unchanged. The item is added to that player's entry
 * in eatenFoods. Suspicious stew effects can complete misc goals 27 and 28, and each eat goal is
 * then tested against the item or the eaten count. The vanilla result is returned in every branch.
 */
package com.bravonix.lockout.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;

import java.util.ArrayList;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {
    @WrapOperation(method = "completeUsingItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;finishUsingItem(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraft/world/item/ItemStack;"))
    private ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity, Operation<ItemStack> original) {
        // The copy is taken before the vanilla call because finishing the item can shrink or
        // replace the stack, and the checks below still need the consumed item and its components.
        ItemStack eatenItem = stack.copy();
        // The vanilla behaviour runs first, so goals are checked only after the item has taken
        // effect.
        ItemStack out = original.call(stack, level, livingEntity);

        if (!LockoutData.gameStarted) return out;

        if (livingEntity instanceof ServerPlayer player) {
            // Stacks without a food component end the hook here, before anything is recorded.
            if (!eatenItem.has(DataComponents.FOOD)) return out;

            // An eatenFoods entry must already exist for this player's UUID. The size of that
            // entry is used below as the eaten count.
            LockoutData.eatenFoods.get(player.getUUID()).add(eatenItem.getItem());

            // check if they got night vision/blindness.
            if (eatenItem.is(Items.SUSPICIOUS_STEW)) {
                // A stew with no effects component gives null and is skipped.
                SuspiciousStewEffects stewEffects = eatenItem.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
                if (stewEffects != null) {
                    for (SuspiciousStewEffects.Entry entry : stewEffects.effects()) {
                        Holder<MobEffect> effect = entry.effect();
                        // A misc goal only completes while its key is still in miscGoals. Effects
                        // are compared by identity against the MobEffects holders.
                        if (LockoutData.miscGoals.containsKey(27) && effect == MobEffects.BLINDNESS) {
                            LockoutData.completedMiscGoal(player, 27);
                        }
                        if (LockoutData.miscGoals.containsKey(28) && effect == MobEffects.NIGHT_VISION) {
                            LockoutData.completedMiscGoal(player, 28);
                        }
                    }
                }
            }

            if (LockoutData.eatGoals.isEmpty()) return out;

            // completedGoal is handed the live eatGoals list, so the loop walks a snapshot and
            // stays valid if that list changes.
            ArrayList<Goal> goals = new ArrayList<>(LockoutData.eatGoals);
            for (Goal goal : goals) {
                int eaten = LockoutData.eatenFoods.get(player.getUUID()).size();

                if (goal.properties().eatCount > 1) {
                    // Only goals needing more than one food get a progress tooltip. For example,
                    // with 3 eaten toward 5 the key is "eaten_3" and the text is "(3/5)" followed
                    // by the item's name.
                    ClientGoalTooltipPacket.literal(player, goal, "eaten_" + eaten, String.format("(%d/%d) %s", eaten, goal.properties().eatCount, eatenItem.getItemName().getString()));
                }

                // There are three cases. An unspecified single goal completes on any food, a
                // specific single goal needs the first entry of eatList, and a counted goal needs
                // the eaten count to reach eatCount. For example, with eatCount 5 it completes
                // once eaten is 5 or more.
                if (goal.properties().unspecified && goal.properties().eatCount == 1) {
                    LockoutData.completedGoal(player, LockoutData.eatGoals, goal);
                } else if (goal.properties().eatCount == 1 && eatenItem.is(goal.properties().eatList.getFirst())) {
                    LockoutData.completedGoal(player, LockoutData.eatGoals, goal);
                } else if (goal.properties().eatCount > 1 && eaten >= goal.properties().eatCount) {
                    LockoutData.completedGoal(player, LockoutData.eatGoals, goal);
                }
            }
        }

        return out;
    }
}
