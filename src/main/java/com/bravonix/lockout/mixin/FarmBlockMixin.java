/*
 * Completes misc goal 22 for a player whose action turns farmland into dirt. The hook sits at the
 * head of the static turnToDirt, before the block changes. It fires only on the server while a
 * game runs with key 22 in miscGoals.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FarmBlock.class)
public class FarmBlockMixin {
    // Farmland turns to dirt here when trampled; other causes pass no player.
    @Inject(method = "turnToDirt", at = @At("HEAD"))
    private static void turnToDirt(Entity entity, BlockState state, Level level, BlockPos pos, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(22)) return;
        if (level.isClientSide()) return;

        // A mob that tramples the farmland arrives as a non-player entity and earns nothing.
        if (entity instanceof Player player) {
            LockoutData.completedMiscGoal(player, 22);
        }
    }
}
