/*
 * When flint and steel or a fire charge is used on a block on the server, checks the clicked block
 * before the item acts. A campfire for which CampfireBlock.canLight holds completes misc goal 45,
 * and a candle for which CandleBlock.canLight holds completes goal 46. Both checks run on the same
 * block state, and the goals are credited before the item's own code decides the use.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({FlintAndSteelItem.class, FireChargeItem.class})
public class FirestarterItemMixin {

    @Inject(method = "useOn", at = @At("HEAD"))
    private void attemptStartFire(UseOnContext useOnContext, CallbackInfoReturnable<InteractionResult> cir) {
        if (!LockoutData.gameStarted) return;

        Level level = useOnContext.getLevel();
        if (level.isClientSide()) return;

        // getPlayer can be null for a use with no player, and the value goes to completedMiscGoal
        // unchecked.
        Player player = useOnContext.getPlayer();
        BlockPos pos = useOnContext.getClickedPos();
        // Read at HEAD, so canLight sees the block as it was before this use changes it.
        BlockState block = level.getBlockState(pos);

        if (LockoutData.miscGoals.containsKey(45)) {
            if (CampfireBlock.canLight(block)) LockoutData.completedMiscGoal(player, 45);
        }

        if (LockoutData.miscGoals.containsKey(46)) {
            if (CandleBlock.canLight(block)) LockoutData.completedMiscGoal(player, 46);
        }
    }

}
