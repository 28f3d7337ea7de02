// Stand-in for the host (shared/STANDIN.md): a byte buffer for payloads that carry registry entries (looked up in the built-in registries).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
