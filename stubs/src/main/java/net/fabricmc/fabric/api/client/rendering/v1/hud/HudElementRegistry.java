// Stand-in for the host (shared/STANDIN.md): HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

public class HudElementRegistry {
}
