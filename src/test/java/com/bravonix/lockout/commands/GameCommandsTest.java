/*
 * Drives the lockout, blackout and goal rush start commands and the goal rush win_condition
 * command through chat. It then checks the static game state in LockoutData, the team number
 * attached to each player and the last chat line sent back. Each test starts its own game. Later
 * assertions depend on state left by earlier commands in the same test, such as the game state
 * left after the mode loop.
 */
package com.bravonix.lockout.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class GameCommandsTest {

    @Test
    void versusGamesPutThePlayersOnOppositeTeams() {
        StandInGame game = TestGame.start("Alice", "Bob");
        ServerPlayer alice = game.player("Alice");
        ServerPlayer bob = game.player("Bob");

        // Runs the same versus start for each mode in turn. Each run must rebuild team1 and team2
        // from scratch, since the assertions expect exactly one player per team on every pass.
        for (String mode : List.of("lockout", "blackout", "goalrush")) {
            game.command(alice, "/" + mode + " versus Alice Bob");
            assertTrue(LockoutData.versus);
            assertEquals(List.of(alice), LockoutData.team1);
            assertEquals(List.of(bob), LockoutData.team2);
            assertEquals(1, alice.getAttached(LockoutBingo.TEAM));
            assertEquals(2, bob.getAttached(LockoutBingo.TEAM));
        }
        // Only the last mode run, goalrush, decides the game state left after the loop.
        assertEquals(GameState.GOAL_RUSH, LockoutData.gameState);

        // Naming one player on both sides is refused with a chat error instead of starting a game.
        game.command(alice, "/lockout versus Alice Alice");
        assertEquals("Cannot start a game against the same player", TestGame.lastChat(alice));
    }

    @Test
    void coopAndTeamGamesTakeTheirPlayersFromScoreboardTeams() {
        StandInGame game = TestGame.start("Alice", "Bob", "Carol");
        ServerPlayer alice = game.player("Alice");
        // Scoreboard teams are made with the /team command: blue holds Alice and Bob, red holds
        // only Carol, so red is too small for co-op.
        game.command(alice, "/team add blue");
        game.command(alice, "/team add red");
        game.command(alice, "/team join blue Alice Bob");
        game.command(alice, "/team join red Carol");

        game.command(alice, "/blackout coop blue");
        assertTrue(LockoutData.coop);
        // team1 lists the blue members in the order they joined.
        assertEquals(List.of(alice, game.player("Bob")), LockoutData.team1);
        game.command(alice, "/goalrush coop blue");
        assertEquals(GameState.GOAL_RUSH, LockoutData.gameState);

        // The first named team becomes team 1 and the second team 2, so Carol, the only red
        // member, gets team number 2.
        game.command(alice, "/lockout teams blue red");
        assertTrue(LockoutData.teams);
        assertEquals(List.of(game.player("Carol")), LockoutData.team2);
        assertEquals(2, game.player("Carol").getAttached(LockoutBingo.TEAM));

        // Each refused start leaves its reason as the last chat line.
        game.command(alice, "/blackout coop red");
        assertEquals("Cannot start a co-op game with a team containing less than 2 players", TestGame.lastChat(alice));
        game.command(alice, "/goalrush teams red red");
        assertEquals("Cannot start a game against the same team", TestGame.lastChat(alice));
        // Dave never logs in, so once he is a red member the next teams start fails on the player
        // lookup.
        game.command(alice, "/team join red Dave");
        game.command(alice, "/lockout teams blue red");
        assertEquals("A team contains a non-existent player: Dave", TestGame.lastChat(alice));
    }

    @Test
    void goalRushWinConditionIsQueriedAndSet() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");

        // 3725 seconds is 3600 + 120 + 5, which the reply spells out as 1 hour, 2 minutes, 5
        // seconds.
        game.command(alice, "/goalrush win_condition timer 3725");
        assertTrue(TestGame.lastChat(alice).contains("1 hour, 2 minutes, 5 seconds"), TestGame.lastChat(alice));
        // With no argument the command reports the current condition.
        game.command(alice, "/goalrush win_condition");
        assertTrue(TestGame.lastChat(alice).contains("1 hour, 2 minutes, 5 seconds"), TestGame.lastChat(alice));
        game.command(alice, "/goalrush win_condition score 1");
        assertTrue(TestGame.lastChat(alice).contains("1 point"), TestGame.lastChat(alice));
        // Switching back to timer with no value brings back the earlier 3725 seconds despite the
        // score setting in between, and the world data stores the choice as the string timer.
        game.command(alice, "/goalrush win_condition timer");
        assertTrue(TestGame.lastChat(alice).contains("1 hour, 2 minutes, 5 seconds"), TestGame.lastChat(alice));
        assertEquals("timer", com.bravonix.lockout.LockoutWorldData.load(game.server).getGoalRushWinCondition());
        // A score target of 0 must not produce a reply naming 0 points.
        game.command(alice, "/goalrush win_condition score 0");
        assertFalse(TestGame.lastChat(alice).contains("0 points"));
    }
}
