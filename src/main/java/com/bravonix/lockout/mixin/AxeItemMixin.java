/*
 * Reports an axe use to LockoutServerEvents.toolInteractEvent with the block state before the use
 * and the predicted state after it. The hook runs at the head of useOn, before the axe changes
 * anything, so the old state is still in the world. The new state comes from the axe's strippable
 * table or, failing that, one copper oxidation stage back. It reports only on the server while a
 * game is started.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.LockoutServerEvents;
import com.bravonix.lockout.core.LockoutData;

import java.util.Optional;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AxeItem.class)
public class AxeItemMixin {
    @Inject(method = "useOn", at = @At("HEAD"))
    private void useOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        if (!LockoutData.gameStarted || context.getLevel().isClientSide()) return;

        // Read here because at HEAD the clicked block has not yet been stripped or scraped.
        BlockState oldState = context.getLevel().getBlockState(context.getClickedPos());
        // As the axe does: a strippable log is stripped, else copper loses a stage of oxidation;
        // empty means the axe changes nothing here.
        Block stripped = AxeItem.STRIPPABLES.get(oldState.getBlock());
        Optional<BlockState> newState = stripped != null ? Optional.of(stripped.defaultBlockState()) : WeatheringCopper.getPrevious(oldState);

        newState.ifPresent(state -> LockoutServerEvents.toolInteractEvent(context.getPlayer(), context.getItemInHand(), oldState, state));
    }
}
