// Stand-in for the host (shared/STANDIN.md): common text colours, as ARGB.
package net.minecraft.network.chat;

public final class TextColor {
    public static final int WHITE = 0xFFFFFFFF;
    public static final int GRAY = 0xFFAAAAAA;
    public static final int GOLD = 0xFFFFAA00;
    public static final int RED = 0xFFFF5555;
    public static final int BLUE = 0xFF5555FF;

    private TextColor() {
    }
}
