/*
 * After an armor stand interaction that succeeded on the server, completes misc goal 9 for the
 * player if the stand then holds something in all four armour slots.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.core.LockoutData;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArmorStand.class)
public class ArmorStandMixin {

    @Inject(method = "interact", at = @At("RETURN"))
    private void interact(Player player, InteractionHand interactionHand, Vec3 vec3, CallbackInfoReturnable<InteractionResult> cir) {
        // Only SUCCESS_SERVER counts, so failed, passed or client-side results leave the goal
        // alone; reading the return value is why the hook sits at RETURN.
        if (cir.getReturnValue() != InteractionResult.SUCCESS_SERVER) return;
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(9)) return;

        // At runtime the mixin instance is the ArmorStand itself, so the double cast reaches its
        // equipment.
        ArmorStand armorStand = (ArmorStand) (Object) this;
        // All four armour slots must hold a non-empty stack.
        if (armorStand.getItemBySlot(EquipmentSlot.HEAD).isEmpty()) return;
        if (armorStand.getItemBySlot(EquipmentSlot.CHEST).isEmpty()) return;
        if (armorStand.getItemBySlot(EquipmentSlot.LEGS).isEmpty()) return;
        if (armorStand.getItemBySlot(EquipmentSlot.FEET).isEmpty()) return;

        // Checked after the interaction has taken effect, so the piece just placed already counts
        // toward the four slots.
        LockoutData.completedMiscGoal(player, 9);
    }

}
