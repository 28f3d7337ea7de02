// Stand-in for the host (shared/STANDIN.md): ModelTemplates.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
}
