/*
 * At the start of the menu's item-on-item click handling, completes misc goal 37 for the player on
 * the server when a carried bundle is clicked onto a bundle in a slot.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractContainerMenu.class)
public class AbstractContainerMenuMixin {

    @Inject(method = "tryItemClickBehaviourOverride", at = @At("HEAD"))
    private void itemClickedOnAnotherItem(Player player, ClickAction clickAction, Slot slot, ItemStack clicked, ItemStack carried, CallbackInfoReturnable<Boolean> cir) {
        // Cheap checks come first: a game must be running and goal 37 on the board; client-side
        // calls return before any goal is touched.
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(37)) return;
        if (player.level().isClientSide()) return;

        // Both stacks must be in the bundles tag; since the hook is at HEAD, the goal is credited
        // before the click's own outcome is decided.
        if (carried.is(ItemTags.BUNDLES) && clicked.is(ItemTags.BUNDLES)) {
            LockoutData.completedMiscGoal(player, 37);
        }
    }

}
