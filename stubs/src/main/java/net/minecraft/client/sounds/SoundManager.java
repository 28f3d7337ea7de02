// Stand-in for the host (shared/STANDIN.md): the client's sound manager: keeps what is played; nothing is heard.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    /** Every sound played, oldest first. */
    public final List<SoundInstance> played = new ArrayList<>();

    public SoundEngine.PlayResult play(SoundInstance sound) {
        played.add(sound);
        System.out.println("[sound] " + sound);
        return SoundEngine.PlayResult.STARTED;
    }
}
