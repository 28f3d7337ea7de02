// Stand-in for Fabric API (shared/STANDIN.md): the HUD's elements in drawing order (vanilla layers draw nothing here).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final List<Identifier> IDS = new ArrayList<>(List.of(VanillaHudElements.CROSSHAIR));
    private static final List<HudElement> ELEMENTS = new ArrayList<>(List.of((graphics, delta) -> { }));

    public static void attachElementAfter(Identifier after, Identifier id, HudElement element) {
        int index = IDS.indexOf(after);
        if (index < 0) throw new IllegalArgumentException("No HUD element " + after);
        if (IDS.contains(id)) throw new IllegalArgumentException("HUD element " + id + " is already registered");
        IDS.add(index + 1, id);
        ELEMENTS.add(index + 1, element);
    }

    /** The elements in drawing order. */
    public static List<HudElement> elements() {
        return List.copyOf(ELEMENTS);
    }
}
