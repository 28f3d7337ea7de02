// Stand-in for the host (shared/STANDIN.md): a shovel: flattens grass and dirt into paths.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ShovelItem extends Item {
    protected static final Map<Block, BlockState> FLATTENABLES = Map.of(
            Blocks.GRASS_BLOCK, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.DIRT, Blocks.DIRT_PATH.defaultBlockState());

    public ShovelItem(Properties properties) {
        super(properties.durability(59));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState flattened = FLATTENABLES.get(context.getLevel().getBlockState(context.getClickedPos()).getBlock());
        if (flattened == null || !context.getLevel().getBlockState(context.getClickedPos().above()).isAir()) return InteractionResult.PASS;
        context.getLevel().setBlock(context.getClickedPos(), flattened, 11);
        return InteractionResult.SUCCESS_SERVER;
    }
}
