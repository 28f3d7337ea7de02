// Stand-in for the host (shared/STANDIN.md): a candle, lit or not.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class CandleBlock extends Block {
    public CandleBlock() {
        registerDefaultState(Map.of(CampfireBlock.LIT, false));
    }

    public static boolean canLight(BlockState state) {
        // Waterlogging is not checked here, unlike Minecraft.
        return state.getBlock() instanceof CandleBlock && !state.getValue(CampfireBlock.LIT);
    }
}
