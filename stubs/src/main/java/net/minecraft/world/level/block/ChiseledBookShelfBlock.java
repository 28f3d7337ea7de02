// Stand-in for the host (shared/STANDIN.md): a chiseled bookshelf.
package net.minecraft.world.level.block;

public class ChiseledBookShelfBlock extends Block {
}
