// Stand-in for the host (shared/STANDIN.md): farmland: a living entity landing on it tramples it to dirt.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FarmBlock extends Block {
    /** An entity lands on it; the game tramples with a chance of fallDistance - 0.5, the stand-in whenever that is above 0. */
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) {
        if (!level.isClientSide() && fallDistance > 0.5 && entity instanceof LivingEntity) turnToDirt(entity, state, level, pos);
    }

    public static void turnToDirt(Entity entity, BlockState state, Level level, BlockPos pos) {
        // Unlike Minecraft, this does not lift entities standing here.
        level.setBlock(pos, Blocks.DIRT.defaultBlockState(), 3);
    }
}
