package com.bravonix.lockout;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;

/** Starts the stand-in game for a test and reads what the players were sent. */
public final class TestGame {

    private TestGame() {
    }

    /**
     * A new world with these players joined; the first plays on the local client. A game left
     * running by an earlier test is over.
     */
    public static StandInGame start(String... names) {
        try {
            // A fresh temporary directory per call, so no test sees another test's world files.
            return start(Files.createTempDirectory("lockout-world"), names);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StandInGame start(Path world, String... names) {
        // LockoutData is static and shared by every test in the JVM, so the flag is cleared before
        // the world is built.
        LockoutData.gameStarted = false;
        return new StandInGame(world, 0, names);
    }

    /**
     * A new world where the first player, with the goal filter off and no freeze, starts a game
     * with the command.
     */
    public static StandInGame startGame(String command, String... names) {
        StandInGame game = start(names);
        // names must hold at least one player, or this throws.
        ServerPlayer first = game.player(names[0]);
        // Rules go in before the start command so the new game is made with them.
        game.command(first, "/lockoutrule enable_goal_filter false");
        game.command(first, "/lockoutrule freeze_time 0");
        game.command(first, command);
        return game;
    }

    /** Puts the named goal in the board slot, the way goal rush refills one. */
    public static Goal put(int slot, String name) {
        // An unknown goal name throws NoSuchElementException.
        Goal goal = LockoutData.goals.stream().filter(g -> g.name().equals(name)).findFirst().orElseThrow();
        goal.setIndex(slot);
        LockoutData.boardGoals.set(slot, goal);
        LockoutData.addGoalToGroup(goal, false);
        return goal;
    }

    /** The chat lines the player was sent, translations resolved. */
    public static List<String> chat(ServerPlayer player) {
        return messages(player, false);
    }

    public static List<String> overlay(ServerPlayer player) {
        return messages(player, true);
    }

    private static List<String> messages(ServerPlayer player, boolean overlay) {
        // Chat and action-bar lines both arrive as system chat packets; the overlay flag tells
        // them apart, and send order is kept.
        return player.connection.sent.stream()
                .filter(p -> p instanceof ClientboundSystemChatPacket chat && chat.overlay() == overlay)
                .map(p -> ((ClientboundSystemChatPacket) p).content().getString())
                .toList();
    }

    /** The last chat line the player was sent. */
    public static String lastChat(ServerPlayer player) {
        List<String> chat = chat(player);
        // Empty string, not an exception, when nothing was sent.
        return chat.isEmpty() ? "" : chat.getLast();
    }

    /** The payloads of this type the player was sent, after their codec. */
    public static <T> List<T> payloads(ServerPlayer player, Class<T> type) {
        return player.connection.sent.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
