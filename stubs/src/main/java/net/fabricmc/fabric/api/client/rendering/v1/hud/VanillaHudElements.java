// Stand-in for Fabric API (shared/STANDIN.md): the ids of the vanilla HUD layers the mod places itself against.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public final class VanillaHudElements {
    public static final Identifier CROSSHAIR = Identifier.withDefaultNamespace("crosshair");
}
