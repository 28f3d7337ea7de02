package com.bravonix.lockout.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.Mth;

/**
 * Each constant is a normal curve over goal difficulty: mean first, then standard deviation.
 */
public enum DifficultyFilter {
    EASY(4, 4.8f),
    NORMAL(9.2f, 7.4f),
    HARD(19.8f, 8.3f),
    RANDOM(0, 1);
    
    /**
     * The stored form is the constant's uppercase name; decoding uses valueOf, so the name must
     * match exactly.
     */
    public static final Codec<DifficultyFilter> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("difficulty").forGetter(Enum::name)
    ).apply(instance, DifficultyFilter::valueOf));
    
    private final double SQRT_TWO_PI = Mth.sqrt(Mth.TWO_PI);
    private final float mean, stdDev;
    
    DifficultyFilter(float mean, float stdDev) {
        this.mean = mean;
        this.stdDev = stdDev;
    }
    
    /**
     * Weighting applied to a goal difficulty to calculate its probability of being placed on the board.
     * Evaluates the normal distribution for this instance at x = difficulty, times 100.
     * @param difficulty Difficulty of the goal being weighted
     * @return (100 / (stdDev * sqrt(2 * pi))) * e^-((x-mean)^2 / 2*stdDev^2)
     */
    public double computeWeight(int difficulty) {
        // For EASY at difficulty 4 this gives 100 / (4.8 * 2.5066), about 8.31. At difficulty 0 it
        // gives about 5.88.
        return (100 / (stdDev * SQRT_TWO_PI)) * Math.exp(-Mth.square(difficulty - mean) / (2 * stdDev * stdDev));
    }
    
    @Override
    public String toString() {
        String s = super.toString();
        // "EASY" becomes "Easy".
        return s.charAt(0) + s.substring(1).toLowerCase();
    }
}
