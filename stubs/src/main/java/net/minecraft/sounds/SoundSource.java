// Stand-in for the host (shared/STANDIN.md): the volume category a sound plays in.
package net.minecraft.sounds;

/**
 * Only BLOCKS here; Minecraft has more categories.
 */
public enum SoundSource {
    BLOCKS
}
