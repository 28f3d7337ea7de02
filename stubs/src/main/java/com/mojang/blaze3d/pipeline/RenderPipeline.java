// Stand-in for the host (shared/STANDIN.md): a render pipeline, by name only (nothing is drawn).
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
