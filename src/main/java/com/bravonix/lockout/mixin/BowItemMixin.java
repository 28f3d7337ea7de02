/*
 * Reports each bow release that fires an arrow to LockoutServerEvents.shootArrowEvent, with the
 * shooter, the bow stack and how many ticks the bow was drawn.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.LockoutServerEvents;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BowItem.class)
public class BowItemMixin {
    @Inject(method = "releaseUsing", at = @At("RETURN"))
    private void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft, CallbackInfoReturnable<Boolean> cir) {
        // Only a release that shot an arrow counts.
        if (!cir.getReturnValue()) return;

        // Ticks drawn are the full use duration less the ticks still left at release, so a
        // duration of 100 released with 80 left gives a charge of 20.
        int charge = ((BowItem) (Object) this).getUseDuration(stack, entity) - timeLeft;
        LockoutServerEvents.shootArrowEvent(entity, stack, charge);
    }
}
