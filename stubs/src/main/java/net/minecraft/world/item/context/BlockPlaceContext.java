// Stand-in for the host (shared/STANDIN.md): placing a block: the position is beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
    }

    @Override
    public BlockPos getClickedPos() {
        // Always beside; Minecraft keeps a replaceable clicked block.
        return super.getClickedPos().relative(getClickedFace());
    }
}
