// Stand-in for the host (shared/STANDIN.md): a shovel: flattens grass and dirt into paths, and puts out lit campfires.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ShovelItem extends Item {
    /**
     * Only grass and dirt flatten here; in the game, podzol, coarse dirt, mycelium and rooted dirt
     * also become paths.
     */
    protected static final Map<Block, BlockState> FLATTENABLES = Map.of(
            Blocks.GRASS_BLOCK, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.DIRT, Blocks.DIRT_PATH.defaultBlockState());

    public ShovelItem(Properties properties) {
        super(properties.durability(59));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        BlockState flattened = FLATTENABLES.get(state.getBlock());
        BlockState newState = null;
        // Clicking the bottom face also flattens here; in the game, the shovel does nothing on the
        // bottom face.
        if (flattened != null && level.getBlockState(pos.above()).isAir()) {
            newState = flattened;
        } else if (state.getBlock() instanceof CampfireBlock && state.getValue(CampfireBlock.LIT)) {
            CampfireBlock.dowse(context.getPlayer(), level, pos, state);
            newState = state.setValue(CampfireBlock.LIT, false);
        }
        if (newState == null) return InteractionResult.PASS;
        level.setBlock(pos, newState, 11);
        if (context.getPlayer() instanceof ServerPlayer player) context.getItemInHand().hurtAndBreak(1, player, broken -> { });
        return InteractionResult.SUCCESS_SERVER;
    }
}
