// Stand-in for the host (shared/STANDIN.md): RenderPipelines.
package net.minecraft.client.renderer;

public class RenderPipelines {
}
