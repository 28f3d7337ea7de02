// Stand-in for the host (shared/STANDIN.md): a team's colour.
package net.minecraft.world.scores;

public enum TeamColor {
    BLUE, RED
}
