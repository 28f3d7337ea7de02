/*
 * Decides whether a position lies beyond a horizontal distance from an origin, measured either as
 * a circle or as a square. Both ignore Y, and a null position always counts as out of range.
 */
package com.bravonix.lockout.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;

import org.jspecify.annotations.Nullable;

public enum DistanceTypeFilter {
    CIRCULAR {
        public boolean outOfRange(BlockPos origin, @Nullable BlockPos pos, int maxDist) {
            // Compares the squared XZ distance with maxDist squared: origin (0,0), pos (3,4) and
            // maxDist 5 give 25 > 25, which is false, so the position is in range.
            return pos == null
                    || Mth.square(origin.getX() - pos.getX()) + Mth.square(origin.getZ() - pos.getZ()) > Mth.square(maxDist);
        }
    },
    SQUARE {
        public boolean outOfRange(BlockPos origin, @Nullable BlockPos pos, int maxDist) {
            // Each axis is checked on its own: an offset of (5,5) with maxDist 5 is in range,
            // while (6,0) is out.
            return pos == null
                    || Mth.abs(origin.getX() - pos.getX()) > maxDist || Mth.abs(origin.getZ() - pos.getZ()) > maxDist;
        }
    };
    
    public abstract boolean outOfRange(BlockPos origin, @Nullable BlockPos pos, int maxDist);
    
    public static final Codec<DistanceTypeFilter> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("type").forGetter(Enum::name)
    ).apply(instance, DistanceTypeFilter::valueOf));
    
    @Override
    public String toString() {
        String s = super.toString();
        return s.charAt(0) + s.substring(1).toLowerCase();
    }
}
