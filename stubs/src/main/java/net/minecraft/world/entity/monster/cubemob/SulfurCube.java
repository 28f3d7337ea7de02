// Stand-in for the host (shared/STANDIN.md): a sulfur cube: it absorbs the item a player gives it as its body item.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SulfurCube extends LivingEntity {
    public SulfurCube(EntityType<?> type, Level level) {
        super(type, level);
    }

    public boolean hasBodyItem() {
        return !getItemBySlot(EquipmentSlot.BODY).isEmpty();
    }

    /** Given one of the held item, the cube takes it as its body item, unless it already carries that item. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        var stack = player.getItemInHand(hand);
        if (stack.isEmpty() || getItemBySlot(EquipmentSlot.BODY).is(stack.getItem())) return InteractionResult.PASS;
        setItemSlot(EquipmentSlot.BODY, stack.split(1));
        return InteractionResult.SUCCESS_SERVER;
    }
}
