// Stand-in for the host (shared/STANDIN.md): an armour stand: a player puts armour on it.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ArmorStand extends LivingEntity {
    public ArmorStand(Level level) {
        super(EntityTypes.ARMOR_STAND, level);
    }

    /** A player clicks the stand holding armour: the armour goes into its slot on the stand. */
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        ItemStack stack = player.getItemInHand(hand);
        EquipmentSlot slot = getEquipmentSlotForItem(stack);
        // An empty hand passes here, unlike the game, where it takes the worn item off the stand.
        if (stack.isEmpty() || slot == EquipmentSlot.MAINHAND) return InteractionResult.PASS;
        if (level().isClientSide()) return InteractionResult.SUCCESS;
        return swapItem(player, slot, stack, hand) ? InteractionResult.SUCCESS_SERVER : InteractionResult.FAIL;
    }

    private boolean swapItem(Player player, EquipmentSlot slot, ItemStack stack, InteractionHand hand) {
        ItemStack worn = getItemBySlot(slot);
        if (stack.getCount() <= 1) {
            setItemSlot(slot, stack);
            player.setItemInHand(hand, worn);
            return true;
        }
        if (!worn.isEmpty()) return false;
        setItemSlot(slot, stack.split(1));
        return true;
    }
}
