// Stand-in for the host (shared/STANDIN.md): biome coordinates, one to four blocks.
package net.minecraft.core;

public final class QuartPos {
    public static int fromBlock(int block) {
        return block >> 2;
    }

    public static int toBlock(int quart) {
        return quart << 2;
    }
}
