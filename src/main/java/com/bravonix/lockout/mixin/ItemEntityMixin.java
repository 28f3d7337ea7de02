/*
 * Completes misc goal 33 for the owner of a dropped item once that item entity is in water. The
 * check runs at the end of each server tick while a game runs with key 33 in miscGoals.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(33)) return;

        ItemEntity itemEntity = (ItemEntity) (Object) this;
        if (itemEntity.level().isClientSide()) return;
        // An item discarded during this tick is skipped.
        if (itemEntity.isRemoved()) return;
        if (itemEntity.isInWater() && itemEntity.getOwner() instanceof Player player) {
            LockoutData.completedMiscGoal(player, 33);
        }
    }
}
