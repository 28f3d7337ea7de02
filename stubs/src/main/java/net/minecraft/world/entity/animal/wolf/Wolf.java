// Stand-in for the host (shared/STANDIN.md): a wolf: a tame one wears the wolf armour a player gives it.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** A tame wolf with no armour takes the wolf armour the player holds. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        var stack = player.getItemInHand(hand);
        // Any player may armour a tame wolf here; Minecraft requires its owner.
        if (!isTame() || !stack.is(Items.WOLF_ARMOR) || !getItemBySlot(EquipmentSlot.BODY).isEmpty()) return InteractionResult.PASS;
        setItemSlot(EquipmentSlot.BODY, stack.split(1));
        return InteractionResult.SUCCESS_SERVER;
    }
}
