/*
 * Completes misc goal 17 for a player who takes the result out of an anvil, once the anvil's own
 * onTake handling has finished. It does this only on the server, and only while a game runs with
 * key 17 in miscGoals.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {
    @Inject(method = "onTake", at = @At("TAIL"))
    private void onTake(Player player, ItemStack carried, CallbackInfo ci) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(17)) return;
        if (player.level().isClientSide()) return;

        LockoutData.completedMiscGoal(player, 17);
    }
}
