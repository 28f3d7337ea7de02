/*
 * At the start of the static CampfireBlock.dowse, completes misc goal 44 on the server when the
 * source of the dowsing is a player; any other source, including null, fails the instanceof check
 * and is ignored.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CampfireBlock.class)
public class CampfireBlockMixin {

    @Inject(method = "dowse", at = @At("HEAD"))
    private static void dowseCampfire(Entity source, LevelAccessor level, BlockPos pos, BlockState state, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        // The level passed in is the only side check available here, as the method is static.
        if (level.isClientSide()) return;

        if (source instanceof Player player) {
            if (LockoutData.miscGoals.containsKey(44)) {
                LockoutData.completedMiscGoal(player, 44);
            }
        }
    }

}
