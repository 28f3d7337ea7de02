// Stand-in for the host (shared/STANDIN.md): ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

public class ClientTickEvents {
}
