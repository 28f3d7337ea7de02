/*
 * At the start of a hoe's use on a block on the server, spots grass, dirt or a dirt path about to
 * become farmland and reports it through LockoutServerEvents.toolInteractEvent. It looks up the
 * clicked block in HoeItem's TILLABLES table and runs that entry's condition itself, because the
 * hoe has not acted yet.
 */
package com.bravonix.lockout.mixin;

import com.mojang.datafixers.util.Pair;
import com.bravonix.lockout.LockoutServerEvents;
import com.bravonix.lockout.core.LockoutData;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HoeItem.class)
public class HoeItemMixin {

    /**
     * Shadow of HoeItem's static map from block to a pair of condition and action; only the
     * condition is used here.
     */
    @Final
    @Shadow
    protected static Map<Block, Pair<Predicate<UseOnContext>, Consumer<UseOnContext>>> TILLABLES;

    @Inject(method = "useOn", at = @At("HEAD"))
    private void useOn(UseOnContext useOnContext, CallbackInfoReturnable<InteractionResult> cir) {
        if (LockoutData.gameStarted && !useOnContext.getLevel().isClientSide()) {
            BlockState oldState = useOnContext.getLevel().getBlockState(useOnContext.getClickedPos());
            // Blocks absent from the table give null and end the check.
            Pair<Predicate<UseOnContext>, Consumer<UseOnContext>> logicPair = TILLABLES.get(oldState.getBlock());

            if (logicPair == null) return;

            // Tilling grass, dirt or path into farmland counts as a tool interaction
            if (logicPair.getFirst().test(useOnContext) && (oldState.is(Blocks.GRASS_BLOCK) || oldState.is(Blocks.DIRT) || oldState.is(Blocks.DIRT_PATH))) {
                // The new state is given as FARMLAND's default state rather than read back, since
                // at HEAD the block is unchanged; the event is sent before the hoe's own code
                // runs.
                LockoutServerEvents.toolInteractEvent(useOnContext.getPlayer(), useOnContext.getItemInHand(), oldState, Blocks.FARMLAND.defaultBlockState());
            }
        }
    }

}
