// Stand-in for the host (shared/STANDIN.md): CommandSourceStack, who runs a command (a player, or the console when player is null).
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() { return server; }
    public ServerPlayer getPlayer() { return player; }
    public int getPermissionLevel() { return permissionLevel; }
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerLevel getLevel() {
        return player != null ? player.level() : server.overworld();
    }

    /**
     * broadcastToAdmins is ignored here; in Minecraft a true value also relays the success message
     * to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        send(message.get());
    }

    public void sendFailure(Component message) {
        send(message);
    }

    private void send(Component message) {
        if (player != null) player.sendSystemMessage(message);
        else System.out.println(message.getString());
    }
}
