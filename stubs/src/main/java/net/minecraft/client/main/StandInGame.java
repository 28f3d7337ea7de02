// Stand-in for the host (shared/STANDIN.md): the stand-in game: the mods loaded once per JVM, an integrated
// server with the named players joined (the first one an operator), console lines run as chat commands.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class StandInGame {
    private static boolean modsLoaded;

    public final MinecraftServer server;
    public final List<ServerPlayer> players = new ArrayList<>();

    /** Loads the mods (once), starts the server on the world folder and joins the players. */
    public StandInGame(Path worldDir, long seed, String... names) {
        loadMods();
        server = new MinecraftServer(worldDir, seed);
        server.start();
        for (String name : names) join(name);
    }

    private static synchronized void loadMods() {
        if (modsLoaded) return;
        modsLoaded = true;
        FabricLoaderImpl.initializeMods();
        FabricLoaderImpl.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    /** A player joins: the first one is an operator and plays on the local client; the others' chat is printed. */
    public ServerPlayer join(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(id, name));
        if (players.isEmpty()) {
            server.getPlayerList().op(id);
            Minecraft.getInstance().connect(player);
            server.afterTick = Minecraft.getInstance()::tick;
        } else {
            player.connection.client = packet -> {
                if (packet instanceof ClientboundSystemChatPacket chat) System.out.println("[" + name + (chat.overlay() ? " overlay] " : "] ") + chat.content().getString());
            };
        }
        players.add(player);
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    public ServerPlayer player(String name) {
        return server.getPlayerList().getPlayerByName(name);
    }

    /** Runs a console line as the player's chat command. */
    public int command(ServerPlayer player, String line) {
        return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /** Presses a key mapping on the local client, then runs a client tick so the mods see the click. */
    public void pressKey(String name) {
        Minecraft.getInstance().pressKey(name);
        Minecraft.getInstance().tick();
    }

    /** Prints what the local client draws: the HUD and the open screen. */
    public void printFrame() {
        Minecraft.getInstance().printFrame();
    }

    /** Saves the world. */
    public void stop() {
        server.stop();
    }
}
