/*
 * Checks the lockoutrule settings and the lockoututil and stopfreeze commands through chat. Each
 * rule is set, the server is stopped and restarted on the same world directory, and each value
 * must read back in its display form. Other tests cover range errors from the integer arguments
 * and the refusal of util commands before a game starts. They also cover how awarding, revoking
 * and adjusting scores change the completions array, the team scores and the update packets sent
 * to players.
 */
package com.bravonix.lockout.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class RulesAndUtilCommandsTest {

    /**
     * Each entry is a rule name, a space and a value; the name alone is split off later. SHOWN
     * must keep the same order, since entries are paired by index.
     */
    private static final List<String> SETTINGS = List.of(
            "enable_goal_filter false", "filter_distance 250", "filter_distance_type circular", "filter_search_origin 10 64 -20",
            "freeze_time 1", "goal_difficulty_filter hard", "limit_debugging_info false", "reset_inventory false");
    /**
     * Expected replies show the display forms: capitalised choice values, coordinates joined with
     * commas, and freeze_time with its unit.
     */
    private static final List<String> SHOWN = List.of(
            "enable_goal_filter is currently set to: false", "filter_distance is currently set to: 250",
            "filter_distance_type is currently set to: Circular", "filter_search_origin is currently set to: 10, 64, -20",
            "freeze_time is currently set to: 1 second", "goal_difficulty_filter is currently set to: Hard",
            "limit_debugging_info is currently set to: false", "reset_inventory is currently set to: false");

    @Test
    void rulesAreSetQueriedAndSavedWithTheWorld() throws Exception {
        // A temporary directory serves as the world, so the second start can load what the first
        // one saved.
        Path world = Files.createTempDirectory("lockout-world");
        StandInGame game = TestGame.start(world, "Alice");
        ServerPlayer alice = game.player("Alice");
        for (String setting : SETTINGS) game.command(alice, "/lockoutrule " + setting);
        // The values are read back only after a stop and a fresh start on the same directory, so
        // they must survive in the world's saved data.
        game.stop();

        game = TestGame.start(world, "Alice");
        alice = game.player("Alice");
        for (int i = 0; i < SETTINGS.size(); i++) {
            // Sending the rule name without a value queries it.
            game.command(alice, "/lockoutrule " + SETTINGS.get(i).split(" ")[0]);
            assertEquals(SHOWN.get(i), TestGame.lastChat(alice));
        }
        assertEquals(250, LockoutWorldData.load(game.server).getFilterDistance());
    }

    @Test
    void rulesRefuseOutOfRangeValues() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");

        // Values below the lower bound are rejected by the integer argument's range check, and the
        // message names both the bound and the value given.
        game.command(alice, "/lockoutrule filter_distance 99");
        assertEquals("Integer must not be less than 100, found 99", TestGame.lastChat(alice));
        game.command(alice, "/lockoutrule freeze_time -1");
        assertEquals("Integer must not be less than 0, found -1", TestGame.lastChat(alice));
        // Both rejected values leave the defaults in place: 1000 for filter distance and 30 for
        // freeze time.
        assertEquals(1000, LockoutWorldData.load(game.server).getFilterDistance());
        assertEquals(30, LockoutWorldData.load(game.server).getFreezeTime());
    }

    @Test
    void utilCommandsNeedAGameAndChangeScoresAndCompletions() {
        StandInGame game = TestGame.start("Alice", "Bob");
        ServerPlayer alice = game.player("Alice");
        // Every util variant is refused with the same message while no game is running.
        for (String command : List.of("/lockoututil goal award 3 Alice", "/lockoututil goal revoke 3", "/lockoututil score add 1", "/lockoututil score subtract 2 4")) {
            game.command(alice, command);
            assertEquals("Game has not started yet", TestGame.lastChat(alice));
        }
        // With a freeze time of 0 the game starts with no one frozen, so stopfreeze has nothing to
        // end.
        game.command(alice, "/lockoutrule freeze_time 0");
        game.command(alice, "/lockout versus Alice Bob");
        game.command(alice, "/stopfreeze");
        assertEquals("No one is frozen", TestGame.lastChat(alice));

        // With a 30 second freeze, stopfreeze ends the freeze early and leaves the timer at -1.
        game.command(alice, "/lockoutrule freeze_time 30");
        game.command(alice, "/lockout versus Alice Bob");
        game.command(alice, "/stopfreeze");
        assertEquals(-1, LockoutData.timer);

        // Awarding goal 3 to Bob sets team 2's bit, value 2, in completions[3] and gives team 2
        // one point. A second award of the same goal is refused, even for the other team.
        game.command(alice, "/lockoututil goal award 3 Bob");
        assertEquals(2, LockoutData.completions[3]);
        assertEquals(1, LockoutData.team2Score);
        game.command(alice, "/lockoututil goal award 3 Alice");
        assertEquals("Cannot award an already completed goal", TestGame.lastChat(alice));
        // Revoking clears the slot's bits and takes the point back.
        game.command(alice, "/lockoututil goal revoke 3");
        assertEquals(0, LockoutData.completions[3]);
        assertEquals(0, LockoutData.team2Score);
        assertTrue(TestGame.lastChat(alice).startsWith("Revoked goal: "));

        // Team 1 score: 0 + 5 - 2 = 3. The newest update packet Bob receives carries the same
        // value.
        game.command(alice, "/lockoututil score add 1 5");
        game.command(alice, "/lockoututil score subtract 1 2");
        assertEquals(3, LockoutData.team1Score);
        assertEquals(3, TestGame.payloads(game.player("Bob"), ClientLockoutUpdatePacket.class).getLast().team1Score());

        // Bob's commands change nothing: his score add leaves team 2 at 0, and stopfreeze is not
        // even a known command for him. These commands are therefore gated per player, and Alice
        // passes where Bob does not.
        ServerPlayer bob = game.player("Bob");
        game.command(bob, "/lockoututil score add 2");
        assertEquals(0, LockoutData.team2Score);
        game.command(bob, "/stopfreeze");
        assertEquals("Unknown or incomplete command", TestGame.lastChat(bob));
    }
}
