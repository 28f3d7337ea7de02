// Stand-in for the host (shared/STANDIN.md): what a player does to blocks: using an item on one, and breaking one.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /**
     * The player uses the stack in hand on the clicked block: the use-item-on event first (a result from a listener
     * decides it), then the block's own reaction, then the item's.
     */
    public InteractionResult useItemOn(ServerPlayer player, ServerLevel level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
        BlockPos pos = hitResult.getBlockPos();
        BlockState state = level.getBlockState(pos);
        InteractionResult result = BlockEvents.USE_ITEM_ON.invoker().useItemOn(stack, state, level, pos, player, hand, hitResult);
        if (result != null) return result;
        // Sneaking never skips the block and useWithoutItem is never tried, unlike Minecraft.
        result = state.getBlock().useItemOn(stack, state, level, pos, player, hand, hitResult);
        if (result.consumesAction()) return result;
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(level, player, hand, stack, hitResult));
    }

    /** The player breaks the block: it becomes air and the after-break event fires. */
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) return false;
        // Drops nothing, unlike Minecraft in survival.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
        return true;
    }
}
