/*
 * Checks goal rush. A completed slot is refilled from the queue and its completion cleared. Bonus
 * goals are drawn at random with weights, score and timer win conditions end the game, and a timed
 * tie leads to sudden death. Time moves forward through game.tick, and assertions read
 * LockoutData's static fields directly.
 */
package com.bravonix.lockout.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class GoalRushTest {

    @Test
    void aCompletedSlotIsRefilledFromTheQueueAndAnnounced() {
        StandInGame game = TestGame.startGame("/goalrush versus Alice Bob", "Alice", "Bob");
        ServerPlayer bob = game.player("Bob");
        TestGame.put(1, "stand_on_bedrock");
        // The goal due next is the head of goalOrder, looked up before the slot is completed.
        Goal next = LockoutData.goals.get(LockoutData.goalOrder.getFirst());
        // Waits for the timer to change so that the tick counts below start at a second boundary.
        int second = LockoutData.timer;
        while (LockoutData.timer == second) game.tick(1);

        Board.standOn(game.player("Alice"), Blocks.BEDROCK, 0);
        game.tick(1);
        // The slot now holds the new goal, so completions[1] is back at 0 while team 1 keeps its
        // point.
        assertSame(next, LockoutData.boardGoals.get(1));
        assertEquals(List.of(1, 0), List.of(LockoutData.team1Score, (int) LockoutData.completions[1]));
        ClientGoalUpdatePacket update = TestGame.payloads(bob, ClientGoalUpdatePacket.class).getLast();
        // Bob receives an update for slot 1 carrying the new goal with replace set to true.
        assertEquals(List.of(next.name(), 1, true), List.of(update.goal().name(), update.goal().index, update.replace()));
        String announced = "The new goal is to " + next.mutable().getString();
        // The announcement comes on the twentieth tick, counting the one that completed the goal,
        // and not before.
        game.tick(18);
        assertFalse(TestGame.chat(bob).contains(announced));
        game.tick(1);
        assertEquals(announced, TestGame.lastChat(bob));
    }

    @Test
    void bonusGoalsAreDrawnBySquaredDifficultyAndPayTowardTheScore() {
        StandInGame game = TestGame.startGame("/goalrush versus Alice Bob", "Alice", "Bob");
        ServerPlayer alice = game.player("Alice");
        // Seven points is the target that the bonus completion below reaches.
        game.command(alice, "/goalrush win_condition score 7");
        // Every slot is emptied first, so only the two goals put back can be drawn.
        for (int i = 0; i < 25; i++) LockoutData.boardGoals.set(i, Goal.EMPTY);
        TestGame.put(1, "stand_on_bedrock");
        Goal deepslate = TestGame.put(2, "stand_on_reinforced_deepslate");
        List<Integer> bounds = new ArrayList<>();
        List<Integer> rolls = new ArrayList<>(List.of(0, 36));
        // The stub records each bound and answers from rolls in order, then with bound - 1 once
        // rolls is empty.
        LockoutData.random = new Random() {
            @Override
            public int nextInt(int bound) {
                bounds.add(bound);
                return rolls.isEmpty() ? bound - 1 : rolls.removeFirst();
            }
        };
        // No draw happens in the first 299 seconds; by 540 seconds two have been made.
        game.tick(20 * 299);
        assertEquals(List.of(), bounds);
        game.tick(20 * 241);
        // The second bound is the sum of squared difficulties in board order, 36 for slot 1 and
        // 625 for slot 2. A roll of 36 is the first value past slot 1's range 0 to 35, so it picks
        // the deepslate goal.
        assertEquals(List.of(300, 36 + 625), bounds);
        assertEquals("Bonus points added to " + deepslate.mutable().getString(), TestGame.lastChat(game.player("Bob")));

        // This single completion takes team 1 to exactly 7, meeting the score target and ending
        // the game.
        Board.standOn(alice, Blocks.REINFORCED_DEEPSLATE, 0);
        game.tick(1);
        assertEquals(7, LockoutData.team1Score);
        assertEquals("Alice has won the game!", TestGame.lastChat(alice));
        assertFalse(LockoutData.gameStarted);

        Goal bedrock = LockoutData.boardGoals.get(1);
        bedrock.setBonus(true); // a bonus goal left unearned when the game ended
        // Starting a new game clears the bonus flag on goals left on the old board.
        game.command(alice, "/goalrush versus Alice Bob");
        assertFalse(bedrock.bonus);
    }

    @Test
    void theTimerEndsTheGameAndATieGoesToSuddenDeath() {
        StandInGame game = TestGame.startGame("/goalrush versus Alice Bob", "Alice", "Bob");
        ServerPlayer alice = game.player("Alice"), bob = game.player("Bob");
        // A three-second timer with Bob on bedrock gives team 2 the lead when time runs out within
        // 61 ticks.
        game.command(alice, "/goalrush win_condition timer 3");
        TestGame.put(1, "stand_on_bedrock");
        Board.standOn(bob, Blocks.BEDROCK, 0);
        game.tick(20 * 3 + 1);
        assertEquals("Bob has won the game!", TestGame.lastChat(alice));
        assertFalse(LockoutData.gameStarted);

        // Bob is moved off the bedrock so neither team scores in the second game and time runs out
        // on a tie.
        bob.setPos(100, 65, 100);
        game.command(alice, "/goalrush versus Alice Bob");
        game.tick(20 * 3 + 1);
        assertTrue(LockoutData.suddenDeath && LockoutData.gameStarted);
        assertEquals("Tied score, Sudden Death! Next point wins the game", TestGame.lastChat(alice));
        // In sudden death the first completion wins outright.
        TestGame.put(1, "stand_on_bedrock");
        Board.standOn(alice, Blocks.BEDROCK, 0);
        game.tick(1);
        assertEquals("Alice has won the game!", TestGame.lastChat(bob));
        assertFalse(LockoutData.gameStarted);
    }
}
