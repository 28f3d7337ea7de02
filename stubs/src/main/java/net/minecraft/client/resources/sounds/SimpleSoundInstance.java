// Stand-in for the host (shared/STANDIN.md): a sound by id with its volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(Identifier getIdentifier, float getVolume, float getPitch) implements SoundInstance {
    public SimpleSoundInstance(SoundEvent sound, float volume, float pitch) {
        this(sound.location(), volume, pitch);
    }

    @Override
    public String toString() {
        return getIdentifier + " (volume " + getVolume + ", pitch " + getPitch + ")";
    }
}
