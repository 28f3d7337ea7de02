/*
 * Before a block item or bed item places its block for a ServerPlayer, checks the state being
 * placed and its surroundings against four misc goals. Goals 14, 15 and 16 need dirt, a bed or end
 * stone placed with bedrock directly below the placement position. Goal 36 needs a carved pumpkin
 * or jack o'lantern with a copper-tagged block on any of its six sides.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({BlockItem.class, BedItem.class})
public class BlockItemMixin {

    @Inject(method = "placeBlock", at = @At("HEAD"))
    private void placeBlock(BlockPlaceContext blockPlaceContext, BlockState blockState, CallbackInfoReturnable<Boolean> cir) {
        if (!LockoutData.gameStarted) return;

        // A null player or any non-ServerPlayer fails the pattern match, so no goal is checked.
        if (blockPlaceContext.getPlayer() instanceof ServerPlayer player) {
            Level level = blockPlaceContext.getLevel();
            BlockPos pos = blockPlaceContext.getClickedPos();
            // Runs at HEAD, before the new block is written, so only the block below and the
            // neighbours are inspected, never the position itself.
            BlockState below = level.getBlockState(pos.below());
            boolean bedRockPlacement = below.is(Blocks.BEDROCK);

            if (LockoutData.miscGoals.containsKey(14) && blockState.is(Blocks.DIRT) && bedRockPlacement) {
                LockoutData.completedMiscGoal(player, 14);
            }

            if (LockoutData.miscGoals.containsKey(15) && blockState.is(BlockTags.BEDS) && bedRockPlacement) {
                LockoutData.completedMiscGoal(player, 15);
            }

            if (LockoutData.miscGoals.containsKey(16) && blockState.is(Blocks.END_STONE) && bedRockPlacement) {
                LockoutData.completedMiscGoal(player, 16);
            }

            if (LockoutData.miscGoals.containsKey(36) && (blockState.is(Blocks.CARVED_PUMPKIN) || blockState.is(Blocks.JACK_O_LANTERN))) {
                // The loop does not stop at the first copper neighbour, so completedMiscGoal is
                // called once per copper side, up to six times for one placement.
                for (Direction direction : Direction.values()) {
                    BlockState side = level.getBlockState(pos.relative(direction));
                    if (side.is(BlockTags.COPPER)) LockoutData.completedMiscGoal(player, 36);
                }
            }
        }
    }

}
