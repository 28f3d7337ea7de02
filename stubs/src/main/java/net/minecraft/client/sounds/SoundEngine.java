// Stand-in for the host (shared/STANDIN.md): the client's sound engine, only for what SoundManager.play returns.
package net.minecraft.client.sounds;

public class SoundEngine {
    /** What became of a played sound: the stand-in records every sound, so each one is started. */
    public enum PlayResult {
        STARTED
    }
}
