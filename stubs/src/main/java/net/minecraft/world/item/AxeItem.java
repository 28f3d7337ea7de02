// Stand-in for the host (shared/STANDIN.md): an axe: strips logs and scrapes copper.
package net.minecraft.world.item;

import java.util.Map;
import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends Item {
    /**
     * Only oak logs strip here, unlike the game, whose axes strip every kind of log and wood.
     */
    public static final Map<Block, Block> STRIPPABLES = Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG);

    public AxeItem(Properties properties) {
        super(properties.durability(59));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        Block stripped = STRIPPABLES.get(state.getBlock());
        Optional<BlockState> changed = stripped != null ? Optional.of(stripped.defaultBlockState()) : WeatheringCopper.getPrevious(state);
        if (changed.isEmpty()) return InteractionResult.PASS;
        context.getLevel().setBlock(context.getClickedPos(), changed.get(), 11);
        if (context.getPlayer() instanceof ServerPlayer player) context.getItemInHand().hurtAndBreak(1, player, broken -> { });
        return InteractionResult.SUCCESS_SERVER;
    }
}
