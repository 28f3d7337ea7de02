// Stand-in for the host (shared/STANDIN.md): HudElement.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

public interface HudElement {
}
