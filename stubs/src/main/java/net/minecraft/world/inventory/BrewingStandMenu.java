// Stand-in for the host (shared/STANDIN.md): the brewing stand menu's potion slots.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class BrewingStandMenu {
    public static class PotionSlot extends Slot {
        public PotionSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        /** A player takes a brewed potion out: the brewed-potion trigger is told which potion. */
        public void onTake(Player player, ItemStack stack) {
            Optional<Holder<Potion>> potion = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion();
            if (potion.isPresent() && player instanceof ServerPlayer serverPlayer) CriteriaTriggers.BREWED_POTION.trigger(serverPlayer, potion.get());
        }
    }
}
