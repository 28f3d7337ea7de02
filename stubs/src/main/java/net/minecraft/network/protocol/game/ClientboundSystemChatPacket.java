// Stand-in for the host (shared/STANDIN.md): a chat or overlay message to a player's client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

public record ClientboundSystemChatPacket(Component content, boolean overlay) {
}
