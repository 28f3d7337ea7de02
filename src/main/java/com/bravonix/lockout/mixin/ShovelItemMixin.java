/*
 * Reports shovel flattening, such as making a path block, to LockoutServerEvents.toolInteractEvent
 * while a game is running. It runs on the server side only. The clicked block is looked up in the
 * shadowed FLATTENABLES map, and both the old state and the resulting state are passed on.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.LockoutServerEvents;
import com.bravonix.lockout.core.LockoutData;

import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShovelItem.class)
public class ShovelItemMixin {
    /**
     * Vanilla's map from a block to the state it flattens into.
     */
    @Final
    @Shadow protected static Map<Block, BlockState> FLATTENABLES;

    /**
     * This runs at HEAD, before the vanilla method checks anything, so only the checks below
     * decide whether the event fires.
     */
    @Inject(method = "useOn", at = @At("HEAD"))
    private void useOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        if (!LockoutData.gameStarted || context.getLevel().isClientSide()) return;

        // The block above the clicked one must be air; otherwise nothing is reported.
        if (!context.getLevel().getBlockState(context.getClickedPos().above()).isAir()) {
            return;
        }

        BlockState oldState = context.getLevel().getBlockState(context.getClickedPos());
        BlockState newState = FLATTENABLES.get(oldState.getBlock());

        // Blocks missing from the map cannot be flattened, so no event fires.
        if (newState == null) return;

        LockoutServerEvents.toolInteractEvent(context.getPlayer(), context.getItemInHand(), oldState, newState);
    }
}
