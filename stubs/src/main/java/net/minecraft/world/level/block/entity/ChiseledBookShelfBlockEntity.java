// Stand-in for the host (shared/STANDIN.md): ChiseledBookShelfBlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ChiseledBookShelfBlockEntity extends BlockEntity {
}
