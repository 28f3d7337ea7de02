// Stand-in for the host (shared/STANDIN.md): a sound, by id.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * No fixed range, unlike Minecraft's SoundEvent.
 */
public record SoundEvent(Identifier location) {
}
