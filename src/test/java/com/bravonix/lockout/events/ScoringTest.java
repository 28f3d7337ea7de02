/*
 * Checks how completions are announced, scored and turned into a win in lockout and blackout. It
 * also checks that a player who rejoins or respawns replaces the old player object in the team
 * list and as leader of obtain-more goals. Goals are placed with Board.put and game.tick runs the
 * checks. Results are read from chat, ClientLockoutUpdatePacket and ClientLockoutSetupPacket
 * payloads, and LockoutData.
 */
package com.bravonix.lockout.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientLockoutSetupPacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;

import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ScoringTest {

    @Test
    void completionsAreToldScoredAndWinTheLockout() {
        StandInGame game = Board.lockout();
        ServerPlayer alice = game.player("Alice");
        ServerPlayer bob = game.player("Bob");
        // Slots 1, 2 and 3 get these goals, in that order.
        Board.put("stand_on_bedrock", "opponent_catches_on_fire", "stand_on_clay");
        Goal bedrock = LockoutData.boardGoals.get(1);

        // Both players get the same completion line. Bob's update shows team 1 at 1 point with
        // completions[1] equal to 1, team 1's bit.
        Board.standOn(alice, Blocks.BEDROCK, 0);
        game.tick(1);
        String completed = "Alice completed " + bedrock.mutable().getString();
        assertEquals(completed, TestGame.lastChat(alice));
        assertEquals(completed, TestGame.lastChat(bob));
        ClientLockoutUpdatePacket update = TestGame.payloads(bob, ClientLockoutUpdatePacket.class).getLast();
        assertEquals(List.of(1, 0, 1), List.of(update.team1Score(), update.team2Score(), (int) update.completions()[1]));

        // Setting Alice on fire completes team 2's opponent goal in slot 2, announced as Alice
        // failing it. Bob on bedrock gains nothing, because team 1 already holds slot 1, so team 2
        // ends at 1 point.
        alice.setRemainingFireTicks(20);
        Board.standOn(bob, Blocks.BEDROCK, 0);
        game.tick(1);
        assertEquals("Alice failed " + LockoutData.boardGoals.get(2).mutable().getString(), TestGame.lastChat(bob));
        assertEquals(List.of(2), Board.done(2));
        assertEquals(List.of(1, 1), List.of(LockoutData.team1Score, LockoutData.team2Score));

        // From 12 points, the clay completion takes team 1 to 13 and wins the lockout.
        LockoutData.team1Score = 12;
        Board.standOn(alice, Blocks.CLAY, 10);
        game.tick(1);
        assertEquals("Alice has won the game!", TestGame.lastChat(bob));
        assertFalse(LockoutData.gameStarted);
    }

    @Test
    void blackoutCreditsBothTeamsAndCompletesAtTwentyFive() {
        StandInGame game = TestGame.startGame("/blackout versus Alice Bob", "Alice", "Bob");
        ServerPlayer alice = game.player("Alice"), bob = game.player("Bob");
        Board.put("stand_on_bedrock", "use_a_map");
        for (ServerPlayer player : List.of(alice, bob)) {
            Board.standOn(player, Blocks.BEDROCK, 0);
            player.getInventory().setItem(0, new ItemStack(Items.FILLED_MAP));
        }
        game.tick(1);
        // Blackout credits both teams for the same goal: each slot holds 3 (bits 1 and 2), and
        // each team scores 2 for the two goals.
        assertEquals(List.of(3, 3), List.of((int) LockoutData.completions[1], (int) LockoutData.completions[2]));
        assertEquals(List.of(2, 2), List.of(LockoutData.team1Score, LockoutData.team2Score));

        // After the solo restart, slot 1 gets a fresh bedrock goal and the score is set to 24, so
        // one more completion makes 25.
        game.command(alice, "/blackout solo");
        TestGame.put(1, "stand_on_bedrock");
        LockoutData.team1Score = 24;
        game.tick(1);
        assertEquals("Blackout complete!", TestGame.lastChat(alice));
        assertFalse(LockoutData.gameStarted);
    }

    @Test
    void aRejoinedOrRespawnedPlayerIsBackInTheTeamAndTheGame() {
        StandInGame game = Board.lockout();
        // Bob holds 3 paper and 2 feathers, so after one tick he leads both obtain-more goals in
        // slots 2 and 3, with team 2 at 2 points.
        Board.put("stand_on_bedrock", "obtain_more_paper_than_opponent", "obtain_more_feathers_than_opponent");
        List<Goal> led = List.of(LockoutData.boardGoals.get(2), LockoutData.boardGoals.get(3));
        ServerPlayer bob = game.player("Bob");
        bob.getInventory().add(new ItemStack(Items.PAPER, 3));
        bob.getInventory().add(new ItemStack(Items.FEATHER, 2));
        game.tick(1);
        // Removing Bob and joining again yields a new ServerPlayer, which must replace the old one
        // in team2 and as leader of both goals.
        game.server.getPlayerList().remove(bob);

        ServerPlayer rejoined = game.join("Bob");
        assertSame(rejoined, LockoutData.team2.getFirst());
        assertEquals(List.of(rejoined, rejoined), led.stream().map(LockoutData.obtainMoreGoals::get).toList());
        // The rejoined player's setup packet marks a running game and a login, with team 2 and all
        // 25 goals. The update restores team 2's 2 points.
        ClientLockoutSetupPacket setup = TestGame.payloads(rejoined, ClientLockoutSetupPacket.class).getLast();
        assertTrue(setup.gameStarted() && setup.login());
        assertEquals(List.of(2, 25), List.of(setup.team(), setup.boardGoals().size()));
        assertEquals(2, TestGame.payloads(rejoined, ClientLockoutUpdatePacket.class).getLast().team2Score());

        // Each respawn produces a new object that takes over as leader of both goals. After the
        // second respawn, team2 holds the respawned player as well.
        ServerPlayer died = game.server.getPlayerList().respawn(rejoined, false);
        assertEquals(List.of(died, died), led.stream().map(LockoutData.obtainMoreGoals::get).toList());
        ServerPlayer respawned = game.server.getPlayerList().respawn(died, true);
        assertSame(respawned, LockoutData.team2.getFirst());
        assertEquals(List.of(respawned, respawned), led.stream().map(LockoutData.obtainMoreGoals::get).toList());
        // The respawned player can still complete goals: bedrock in slot 1 joins slots 2 and 3 for
        // team 2, announced under the name Bob.
        Board.standOn(respawned, Blocks.BEDROCK, 0);
        game.tick(1);
        assertEquals(List.of(1, 2, 3), Board.done(2));
        assertEquals("Bob completed " + LockoutData.boardGoals.get(1).mutable().getString(), TestGame.lastChat(respawned));
    }
}
