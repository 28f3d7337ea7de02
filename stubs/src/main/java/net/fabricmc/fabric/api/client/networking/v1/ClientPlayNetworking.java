// Stand-in for the host (shared/STANDIN.md): ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

public class ClientPlayNetworking {
}
