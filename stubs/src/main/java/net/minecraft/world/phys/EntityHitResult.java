// Stand-in for the host (shared/STANDIN.md): where a player's aim hit an entity (the stand-in's callbacks pass none).
package net.minecraft.world.phys;

public class EntityHitResult {
}
