// Stand-in for the host (shared/STANDIN.md): BlockEntity.
package net.minecraft.world.level.block.entity;

/**
 * Empty, unlike Minecraft's, which knows its type, level and position.
 */
public class BlockEntity {
}
