// Stand-in for the host (shared/STANDIN.md): a player's connection: what the server sends goes to the local client when it is this player's, and is kept.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ServerGamePacketListenerImpl {
    /** Every packet sent to this player, newest last. */
    public final List<Object> sent = new ArrayList<>();
    /** Where the packets go: the local client, or nothing for a player with no client. */
    public Consumer<Object> client;

    public void send(Object packet) {
        sent.add(packet);
        if (client != null) client.accept(packet);
    }
}
