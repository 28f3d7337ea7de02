// Stand-in for the host (shared/STANDIN.md): a crossbow: used when loaded, it shoots.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties.durability(465));
    }

    /** Shoots what the crossbow is loaded with (the game calls it when a loaded crossbow is used); the stand-in spawns no arrow. */
    public void performShooting(Level level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, float velocity, float inaccuracy, LivingEntity target) {
        if (shooter instanceof ServerPlayer player) weapon.hurtAndBreak(1, player, broken -> { });
    }
}
