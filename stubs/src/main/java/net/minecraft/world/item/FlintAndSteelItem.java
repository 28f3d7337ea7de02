// Stand-in for the host (shared/STANDIN.md): flint and steel: lights campfires and candles.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only campfires and candles light here, and any other block gives PASS; in the game, flint and
 * steel also lights candle cakes and sets fire beside other blocks.
 */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) {
        super(properties.durability(64));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult result = light(context);
        if (result != InteractionResult.PASS && context.getPlayer() instanceof ServerPlayer player) {
            context.getItemInHand().hurtAndBreak(1, player, broken -> { });
        }
        return result;
    }

    /** Lights the clicked campfire or candle. */
    static InteractionResult light(UseOnContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        if (!CampfireBlock.canLight(state) && !CandleBlock.canLight(state)) return InteractionResult.PASS;
        context.getLevel().setBlock(context.getClickedPos(), state.setValue(CampfireBlock.LIT, true), 11);
        return InteractionResult.SUCCESS_SERVER;
    }
}
