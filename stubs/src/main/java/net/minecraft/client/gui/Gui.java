// Stand-in for the host (shared/STANDIN.md): the client's GUI, holding the HUD.
package net.minecraft.client.gui;

public class Gui {
    public final Hud hud;

    public Gui(Font font) {
        this.hud = new Hud(font);
    }
}
