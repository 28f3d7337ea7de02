// Stand-in for the host (shared/STANDIN.md): common texts.
package net.minecraft.network.chat;

public final class CommonComponents {
    public static final Component EMPTY = Component.empty();
}
