// Stand-in for the host (shared/STANDIN.md): a hand.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
