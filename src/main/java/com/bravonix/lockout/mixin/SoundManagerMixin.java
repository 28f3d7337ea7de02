/*
 * On the client, each sound played while a game runs is checked against the sound goals the client
 * holds. A match sends a HeardSoundPacket with the sound's identifier. Because the hook sits at
 * the head of play, the packet goes out before the engine has decided whether to actually play the
 * sound.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.network.server.HeardSoundPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.client.sounds.SoundManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SoundManager.class)
public class SoundManagerMixin {
    // The client tells the server it heard a sound goal's sound; the server completes the goal.
    @Inject(method = "play", at = @At("HEAD"))
    private void play(SoundInstance sound, CallbackInfoReturnable<SoundEngine.PlayResult> cir) {
        if (!LockoutClientData.gameStarted) return;
        if (sound == null) return;
        if (LockoutClientData.soundGoals.contains(sound.getIdentifier())) {
            ClientPlayNetworking.send(new HeardSoundPacket(sound.getIdentifier()));
        }
    }
}
