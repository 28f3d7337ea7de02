// Stand-in for the host (shared/STANDIN.md): a bow: released after drawing, it shoots one of the player's arrows.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties.durability(384));
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 72000;
    }

    public static float getPowerForTime(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    /** Let go after drawing (timeLeft of the use duration left): with an arrow and 0.1 power or more, it shoots; true if it did. */
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return false;
        ItemStack arrow = player.getInventory().getNonEquipmentItems().stream().filter(s -> s.is(Items.ARROW)).findFirst().orElse(ItemStack.EMPTY);
        if (arrow.isEmpty() || getPowerForTime(getUseDuration(stack, entity) - timeLeft) < 0.1F) return false;
        // Arrows are used up even in creative or with Infinity here, unlike Minecraft.
        arrow.shrink(1);
        if (player instanceof ServerPlayer serverPlayer) stack.hurtAndBreak(1, serverPlayer, broken -> { });
        return true;
    }
}
