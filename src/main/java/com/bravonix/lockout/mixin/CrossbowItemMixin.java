/*
 * Reports every crossbow shot to LockoutServerEvents.shootArrowEvent, with the shooter, the
 * crossbow stack and a charge of zero. The hook runs at the head of performShooting, before the
 * projectiles are fired. With no return value to test, each call is reported.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.LockoutServerEvents;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CrossbowItem.class)
public class CrossbowItemMixin {
    @Inject(method = "performShooting", at = @At("HEAD"))
    private void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, float velocity, float inaccuracy, LivingEntity target, CallbackInfo ci) {
        // A crossbow shot has no draw; it counts whatever the charge.
        LockoutServerEvents.shootArrowEvent(shooter, weapon, 0);
    }
}
