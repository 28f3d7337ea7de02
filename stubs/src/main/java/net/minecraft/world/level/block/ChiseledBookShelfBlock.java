// Stand-in for the host (shared/STANDIN.md): a chiseled bookshelf: six book slots, filled by using a book on it.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class ChiseledBookShelfBlock extends Block {
    public static final List<BooleanProperty> SLOT_OCCUPIED_PROPERTIES = List.of(
            BooleanProperty.create("slot_0_occupied"), BooleanProperty.create("slot_1_occupied"), BooleanProperty.create("slot_2_occupied"),
            BooleanProperty.create("slot_3_occupied"), BooleanProperty.create("slot_4_occupied"), BooleanProperty.create("slot_5_occupied"));

    // The stand-in's Level keeps no block entities, so the bookshelf keeps its own per level and position.
    private final Map<Level, Map<BlockPos, ChiseledBookShelfBlockEntity>> blockEntities = new WeakHashMap<>();

    public ChiseledBookShelfBlock() {
        Map<Property<?>, Object> values = new HashMap<>();
        SLOT_OCCUPIED_PROPERTIES.forEach(slot -> values.put(slot, false));
        registerDefaultState(values);
    }

    /** A book goes into the first free slot (the game picks the slot that was clicked). */
    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The game accepts any item in its bookshelf_books tag, which also takes enchanted books;
        // this stub accepts only these three items.
        if (!stack.is(Items.BOOK) && !stack.is(Items.WRITABLE_BOOK) && !stack.is(Items.WRITTEN_BOOK)) return InteractionResult.TRY_WITH_EMPTY_HAND;
        for (int slot = 0; slot < SLOT_OCCUPIED_PROPERTIES.size(); slot++) {
            if (!state.getValue(SLOT_OCCUPIED_PROPERTIES.get(slot))) {
                ChiseledBookShelfBlockEntity blockEntity = blockEntities.computeIfAbsent(level, l -> new HashMap<>()).computeIfAbsent(pos.immutable(), p -> new ChiseledBookShelfBlockEntity());
                addBook(level, pos, player, blockEntity, stack, slot);
                return InteractionResult.SUCCESS_SERVER;
            }
        }
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    private static void addBook(Level level, BlockPos pos, Player player, ChiseledBookShelfBlockEntity blockEntity, ItemStack stack, int slot) {
        if (level.isClientSide()) return;
        // split always takes one book, even in creative mode, and no insert sound plays, unlike
        // the game.
        blockEntity.setItem(slot, stack.split(1));
        level.setBlock(pos, level.getBlockState(pos).setValue(SLOT_OCCUPIED_PROPERTIES.get(slot), true), 3);
    }
}
