// Stand-in for the host (shared/STANDIN.md): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        Block.BY_ITEM.put(block, this);
    }

    @Override
    protected String descriptionType() {
        return "block";
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        return place(new BlockPlaceContext(context));
    }

    /** Places the block at the position beside the clicked face and uses up one of the stack. */
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.defaultBlockState();
        if (!placeBlock(context, state)) return InteractionResult.FAIL;
        // Shrinks even for creative players, unlike Minecraft.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS_SERVER;
    }

    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        return context.getLevel().setBlock(context.getClickedPos(), state, 11);
    }
}
