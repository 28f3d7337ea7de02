// Stand-in for the host (shared/STANDIN.md): tells a player's client to open the screen of a menu.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

public record ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title) {
}
