// Stand-in for the host (shared/STANDIN.md): frame timing; the stand-in client runs one tick per tick() call.
package net.minecraft.client;

public interface DeltaTracker {
    float getRealtimeDeltaTicks();

    class Timer implements DeltaTracker {
        /** Ticks of real time since the last frame: one, as each client tick stands for one frame. */
        public float realtimeDeltaTicks = 1f;

        @Override
        public float getRealtimeDeltaTicks() {
            return realtimeDeltaTicks;
        }
    }
}
