/*
 * Completes misc goal 35 on the server when a player successfully mounts a HappyGhast. The check
 * runs after startRiding returns, only while a game runs with key 35 in miscGoals.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class EntityMixin {
    @Inject(method = "startRiding", at = @At("RETURN"))
    private void startRiding(Entity vehicle, CallbackInfoReturnable<Boolean> cir) {
        // Only a mount that happened counts.
        if (!cir.getReturnValue()) return;
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(35)) return;

        // The mixin covers every Entity, so the rider is tested for being a player, and the cast
        // through Object lets the compiler accept the test.
        if ((Object) this instanceof Player player) {
            if (player.level().isClientSide()) return;

            if (vehicle instanceof HappyGhast) {
                LockoutData.completedMiscGoal(player, 35);
            }
        }
    }
}
