/*
 * Checks that starting the StandInGame loads the goal list, registers the board menu type and
 * gives a new player team 0. It then checks that solo goal rush and blackout commands build a
 * 25-goal board, clear the player's inventory, send setup to the client and hold the start for the
 * freeze time.
 */
package com.bravonix.lockout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientLockoutSetupPacket;
import com.bravonix.lockout.util.GameState;

import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startLoadsGoalsAndRegistersTheBoardMenu() {
        StandInGame game = TestGame.start("Alice");

        assertEquals(470, LockoutData.goals.size());
        assertSame(LockoutBingo.BOARD, BuiltInRegistries.MENU.getValue(LockoutBingo.id("board")));
        assertEquals(0, game.player("Alice").getAttachedOrCreate(LockoutBingo.TEAM));
    }

    @Test
    void soloGamesResetThePlayerAndRunTheFreezeCountdown() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");
        alice.getInventory().add(new ItemStack(Items.APPLE));
        // A two-second freeze is 40 ticks, so the start message appears after the second 20-tick
        // step and not after the first.
        game.command(alice, "/lockoutrule freeze_time 2");

        game.command(alice, "/goalrush solo");

        assertEquals(GameState.GOAL_RUSH, LockoutData.gameState);
        assertEquals(25, LockoutData.boardGoals.size());
        // The apple added above sat in slot 0; an empty slot shows that the start reset the
        // inventory.
        assertTrue(alice.getInventory().getItem(0).isEmpty());
        List<ClientLockoutSetupPacket> setup = TestGame.payloads(alice, ClientLockoutSetupPacket.class);
        assertEquals(25, setup.getLast().boardGoals().size());
        // The setup packet puts the solo player on team 1, although the attachment read 0 before
        // the start.
        assertEquals(1, setup.getLast().team());
        assertTrue(TestGame.chat(alice).containsAll(List.of("Generating goals...", "Starting in 2 seconds")));

        game.command(alice, "/tick step 20");
        assertFalse(TestGame.chat(alice).contains("Game started"));
        game.command(alice, "/tick step 20");
        assertTrue(TestGame.chat(alice).contains("Game started"));

        game.command(alice, "/blackout solo");
        assertEquals(GameState.BLACKOUT, LockoutData.gameState);
        assertEquals(25, LockoutData.boardGoals.size());
    }
}
