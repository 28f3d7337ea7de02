// Stand-in for the host (shared/STANDIN.md): a hoe: tills grass, dirt and paths into farmland.
package net.minecraft.world.item;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class HoeItem extends Item {
    /**
     * Only grass, dirt paths and dirt till here; in the game, coarse dirt and rooted dirt are
     * tillable too and turn into plain dirt.
     */
    protected static final Map<Block, Pair<Predicate<UseOnContext>, Consumer<UseOnContext>>> TILLABLES = Map.of(
            Blocks.GRASS_BLOCK, Pair.of(HoeItem::onlyIfAirAbove, context -> context.getLevel().setBlock(context.getClickedPos(), Blocks.FARMLAND.defaultBlockState(), 11)),
            Blocks.DIRT_PATH, Pair.of(HoeItem::onlyIfAirAbove, context -> context.getLevel().setBlock(context.getClickedPos(), Blocks.FARMLAND.defaultBlockState(), 11)),
            Blocks.DIRT, Pair.of(HoeItem::onlyIfAirAbove, context -> context.getLevel().setBlock(context.getClickedPos(), Blocks.FARMLAND.defaultBlockState(), 11)));

    public HoeItem(Properties properties) {
        super(properties.durability(59));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Pair<Predicate<UseOnContext>, Consumer<UseOnContext>> logic = TILLABLES.get(context.getLevel().getBlockState(context.getClickedPos()).getBlock());
        if (logic == null || !logic.getFirst().test(context)) return InteractionResult.PASS;
        logic.getSecond().accept(context);
        if (context.getPlayer() instanceof ServerPlayer player) context.getItemInHand().hurtAndBreak(1, player, broken -> { });
        return InteractionResult.SUCCESS_SERVER;
    }

    public static boolean onlyIfAirAbove(UseOnContext context) {
        return context.getLevel().getBlockState(context.getClickedPos().above()).isAir();
    }
}
