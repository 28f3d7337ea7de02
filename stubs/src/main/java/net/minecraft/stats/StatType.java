// Stand-in for the host (shared/STANDIN.md): a kind of statistic.
package net.minecraft.stats;

public final class StatType<T> {
    public Stat<T> get(T value) {
        // A new Stat each call here; Minecraft caches one per value.
        return new Stat<>(this, value);
    }
}
