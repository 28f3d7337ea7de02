// Stand-in for the host (shared/STANDIN.md): the local client's player; its sounds go to the client's sound manager.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public StatsCounter stats = new StatsCounter();

    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, profile);
    }

    @Override
    public void playSound(SoundEvent sound, float volume, float pitch) {
        // This stub plays the sound with no position, while Minecraft's LocalPlayer plays it
        // locally at the player's coordinates.
        Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(sound, volume, pitch));
    }

    public void playSound(SoundEvent sound) {
        playSound(sound, 1f, 1f);
    }

    @Override
    public void sendSystemMessage(Component message) {
        Minecraft.getInstance().gui.hud.addChat(message);
    }

    @Override
    public void sendOverlayMessage(Component message) {
        Minecraft.getInstance().gui.hud.setOverlayMessage(message, false);
    }
}
