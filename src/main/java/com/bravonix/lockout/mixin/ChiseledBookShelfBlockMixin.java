/*
 * At the start of the static addBook, completes misc goal 38 on the server for the player who puts
 * a book into a chiseled bookshelf, before the book is stored.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChiseledBookShelfBlock.class)
public class ChiseledBookShelfBlockMixin {

    @Inject(method = "addBook", at = @At("HEAD"))
    private static void addBook(Level level, BlockPos pos, Player player, ChiseledBookShelfBlockEntity bookShelfBlockEntity, ItemStack bookStack, int booksInUse, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (level.isClientSide()) return;

        // No check on the book or the slot used: any addBook call while the goal is on the board
        // counts.
        if (LockoutData.miscGoals.containsKey(38)) LockoutData.completedMiscGoal(player, 38);
    }

}
