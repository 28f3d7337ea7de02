// Stand-in for the host (shared/STANDIN.md): KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

public class KeyMappingHelper {
}
