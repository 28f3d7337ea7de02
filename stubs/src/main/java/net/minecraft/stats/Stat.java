// Stand-in for the host (shared/STANDIN.md): one statistic: a value of a statistic type.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
