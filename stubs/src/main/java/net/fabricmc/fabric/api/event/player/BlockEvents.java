// Stand-in for Fabric API (shared/STANDIN.md): using an item on a block: the first listener that returns a result decides it.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockEvents {
    public static final Event<UseItemOn> USE_ITEM_ON = EventFactory.createArrayBacked(UseItemOn.class, listeners -> (stack, state, level, pos, player, hand, hit) -> {
        for (UseItemOn listener : listeners) {
            InteractionResult result = listener.useItemOn(stack, state, level, pos, player, hand, hit);
            if (result != null) return result;
        }
        return null;
    });

    @FunctionalInterface
    public interface UseItemOn {
        InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult);
    }
}
