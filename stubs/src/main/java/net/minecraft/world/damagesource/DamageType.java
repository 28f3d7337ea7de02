// Stand-in for the host (shared/STANDIN.md): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
