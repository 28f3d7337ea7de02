// Stand-in for the host (shared/STANDIN.md): a block position.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BlockPos {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);
    /**
     * A list shorter than three throws IndexOutOfBoundsException here; Minecraft's codec reports a
     * decode error for any length other than three.
     */
    public static final Codec<BlockPos> CODEC = Codec.INT.listOf().xmap(l -> new BlockPos(l.get(0), l.get(1), l.get(2)), p -> List.of(p.getX(), p.getY(), p.getZ()));

    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    /**
     * This always returns a new copy, even for a plain BlockPos; Minecraft's BlockPos returns
     * itself, and only its MutableBlockPos copies.
     */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    /**
     * The positions of a square spiral around center out to radius: the center first, then ring by ring, each ring
     * walked from its corner along first and then second and back. One mutable position is returned each step.
     */
    public static Iterable<MutableBlockPos> spiralAround(BlockPos center, int radius, Direction first, Direction second) {
        return () -> new Iterator<>() {
            private final MutableBlockPos cursor = new MutableBlockPos();
            private final Direction[] sides = {first, second, opposite(first), opposite(second)};
            private int ring = 0;
            private int side = 0;
            private int step = 0;
            private int dx;
            private int dz;

            @Override
            public boolean hasNext() {
                return ring <= radius;
            }

            @Override
            public MutableBlockPos next() {
                if (!hasNext()) throw new NoSuchElementException();
                cursor.set(center.getX() + dx, center.getY(), center.getZ() + dz);
                if (ring == 0) {
                    ring = 1;
                    dx = -sides[0].getStepX() - sides[1].getStepX();
                    dz = -sides[0].getStepZ() - sides[1].getStepZ();
                    return cursor;
                }
                dx += sides[side].getStepX();
                dz += sides[side].getStepZ();
                if (++step == 2 * ring) {
                    step = 0;
                    if (++side == 4) {
                        side = 0;
                        ring++;
                        dx -= sides[0].getStepX() + sides[1].getStepX();
                        dz -= sides[0].getStepZ() + sides[1].getStepZ();
                    }
                }
                return cursor;
            }
        };
    }

    private static Direction opposite(Direction direction) {
        return switch (direction) {
            case DOWN -> Direction.UP;
            case UP -> Direction.DOWN;
            case NORTH -> Direction.SOUTH;
            case SOUTH -> Direction.NORTH;
            case WEST -> Direction.EAST;
            case EAST -> Direction.WEST;
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos other && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos set(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
