// Stand-in for the host (shared/STANDIN.md): the debug (F3) overlay's state.
package net.minecraft.client.gui.components.debug;

public class DebugScreenEntryList {
    public boolean overlayVisible;

    public boolean isOverlayVisible() {
        return overlayVisible;
    }
}
