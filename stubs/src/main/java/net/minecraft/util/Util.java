// Stand-in for the host (shared/STANDIN.md): Util's ticker (the system's nanosecond clock).
package net.minecraft.util;

import com.google.common.base.Ticker;

public final class Util {
    public static final Ticker TICKER = new Ticker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };
}
