// Stand-in for the host (shared/STANDIN.md): VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

public class VanillaHudElements {
}
