// Stand-in for the host (shared/STANDIN.md): a campfire, lit or not.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public CampfireBlock() {
        registerDefaultState(Map.of(LIT, true));
    }

    public static boolean canLight(BlockState state) {
        // Waterlogging is not checked, though in Minecraft it also stops lighting.
        return state.is(net.minecraft.tags.BlockTags.CAMPFIRES) && !state.getValue(LIT);
    }

    /**
     * What putting the campfire out does besides clearing LIT, which the caller sets (a shovel, a splash of water):
     * in the game smoke, sound and dropping what was cooking; the stand-in has none of these.
     */
    public static void dowse(Entity source, LevelAccessor level, BlockPos pos, BlockState state) {
    }
}
