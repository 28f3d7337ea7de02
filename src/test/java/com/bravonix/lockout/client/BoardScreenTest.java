/*
 * Drives the board screen through the StandInGame client. The fullscreen-board key refuses before
 * a board exists; after that it opens and closes BoardScreen, with a BoardMenu on the server
 * player. The drawn frame is checked for the title, the score, 25 goal items, counts, the bonus
 * frame, the hover tooltip and a team-coloured fill on a completed slot. A second test checks how
 * Goal.collectTooltips shortens its lines when the goal is done or the list is long.
 */
package com.bravonix.lockout.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.gui.BoardMenu;
import com.bravonix.lockout.gui.BoardScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.main.StandInGame;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class BoardScreenTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final String V = "key.lockoutbingo.fullscreen_board";
    static final String HINT = "Hold Shift for more details";
    // The 104x118 board centred in the 640x360 window.
    static final int LEFT = 268, TOP = 121;

    static List<Drawn> screenFrame() {
        // Draws at x 500 or more belong to the HUD at x 536, while the board screen spans 268 to
        // 372.
        return MC.renderFrame().stream().filter(d -> d.x() < 500).toList();
    }

    static boolean drawn(List<Drawn> frame, String kind, int slot, String text) {
        // Slots follow BoardMenu's grid: column slot % 5 and row slot / 5, 18 pixels apart, offset
        // 8 and 15 from the board corner. Slot 7, for example, sits at x 268+8+36=312 and y
        // 121+15+18=154. A draw matches if it starts at most one pixel before the slot and inside
        // its 16-pixel square.
        int x = LEFT + 8 + slot % 5 * 18, y = TOP + 15 + slot / 5 * 18;
        return frame.stream().anyMatch(d -> d.kind().equals(kind) && d.x() >= x - 1 && d.x() < x + 17
                && d.y() >= y - 1 && d.y() < y + 17 && (text == null || text.equals(d.text())));
    }

    @Test
    void vTogglesTheBoardScreenAndItDrawsTheBoard() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");
        // Client state left by earlier tests in the same JVM is cleared, so the key press finds no
        // board.
        MC.setScreen(null);
        LockoutClientData.gameStarted = false;
        LockoutClientData.boardGui = null;
        game.pressKey(V);
        assertEquals("Board has not been loaded yet!", TestGame.overlay(alice).getLast());
        assertNull(MC.screen);

        game.command(alice, "/lockoutrule freeze_time 0");
        game.command(alice, "/goalrush solo");
        // Starting the game opens the board screen by itself, so the first key press closes it.
        assertInstanceOf(BoardScreen.class, MC.screen);
        game.pressKey(V);
        assertNull(MC.screen);
        game.pressKey(V);
        BoardScreen screen = assertInstanceOf(BoardScreen.class, MC.screen);
        assertInstanceOf(BoardMenu.class, alice.containerMenu);

        // Queued so that awarding slot 0 refills it with the travel goal, whose count is drawn as
        // 1km below.
        ClientDataTest.queue("travel_1km_on_foot");
        game.command(alice, "/lockoututil goal award 0 Alice");
        // With the timer at 1, the following 20 ticks are enough for a bonus goal to be chosen.
        LockoutData.bonusTimer = 1;
        game.tick(20);
        int bonus = IntStream.range(0, 25).filter(i -> LockoutClientData.boardGoals.get(i).bonus).findFirst().orElseThrow();
        Goal bonusGoal = LockoutClientData.boardGoals.get(bonus);
        screen.hoverSlot(bonus);
        List<Drawn> frame = screenFrame();
        assertTrue(frame.stream().anyMatch(d -> d.kind().equals("text") && d.text().equals("Board")), frame::toString);
        assertTrue(frame.stream().anyMatch(d -> d.kind().equals("text") && d.text().equals("1 - 0")), frame::toString);
        assertEquals(25, frame.stream().filter(d -> d.kind().equals("item")).count());
        assertTrue(drawn(frame, "count", 0, "1km"), frame::toString);
        assertTrue(drawn(frame, "sprite", bonus, "lockoutbingo:bonus_frame"), frame::toString);
        assertEquals(bonusGoal.mutable().getString() + "\n+" + bonusGoal.bonusPoints + " bonus points", frame.getLast().text());

        game.command(alice, "/blackout solo");
        // A goal without the opponent property is chosen, so the award keeps the score at 1 - 0
        // after the blackout restart.
        int done = IntStream.range(0, 25).filter(i -> !LockoutData.boardGoals.get(i).properties().opponent).findFirst().orElseThrow();
        game.command(alice, "/lockoututil goal award " + done + " Alice");
        frame = screenFrame();
        // The completed slot is filled 16 pixels wide in opaque 0x24AEED at the slot's corner, the
        // same colour ClientDataTest expects for team 1.
        assertTrue(frame.stream().anyMatch(d -> d.kind().equals("fill") && d.color() == 0xFF24AEED && d.width() == 16
                && d.x() == LEFT + 8 + done % 5 * 18 && d.y() == TOP + 15 + done / 5 * 18), frame::toString);
        assertTrue(frame.stream().anyMatch(d -> d.kind().equals("text") && d.text().equals("1 - 0")), frame::toString);
    }

    static List<String> collect(Goal goal, boolean detailed) {
        List<Component> lines = new ArrayList<>();
        goal.collectTooltips(lines, detailed);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsCollapseWhenTheGoalIsDoneOrTheListIsLong() {
        // A fresh array leaves slot 4 not done; the tooltips read completion by the goal's index.
        LockoutClientData.completions = new byte[25];
        Goal goal = new Goal("kill_10_unique_mobs", 9, Goal.Properties.render(Items.STONE)).setIndex(4);
        assertEquals(List.of(), collect(goal, false));
        goal.setBonus(true);
        assertEquals(List.of("+1 bonus points"), collect(goal, false));
        goal.setBonus(false);

        goal.addTooltip("translatable_kill_count", Component.literal("Killed: 3"), true);
        goal.addTooltip("translatable_kill_count", Component.literal("Killed: 4"), true);
        goal.addTooltip("killed_0", Component.literal("Zombie"), false);
        goal.addTooltip("killed_0", Component.literal("Skeleton"), false);
        // A repeated key with the flag true replaces the earlier line, so Killed: 4 wins. With the
        // flag false the first line stays, so Zombie shows and Skeleton does not.
        assertEquals(List.of("Killed: 4", "Zombie"), collect(goal, false));
        for (int i = 1; i < 6; i++) goal.addTooltip("killed_" + i, Component.literal("Mob " + i), false);
        // Five more kill lines make seven in all, too many for the short view, which collapses to
        // the Shift hint; the detailed view still lists all seven.
        assertEquals(List.of(HINT), collect(goal, false));
        assertEquals(7, collect(goal, true).size());

        // Once slot 4 is completed, the detailed view drops the progress line and keeps only the
        // six mob names.
        LockoutClientData.completions[4] = 1;
        assertEquals(List.of(HINT), collect(goal, false));
        assertEquals(List.of("Zombie", "Mob 1", "Mob 2", "Mob 3", "Mob 4", "Mob 5"), collect(goal, true));

        Goal progressOnly = new Goal("kill_30_mobs", 9, Goal.Properties.render(Items.STONE)).setIndex(4);
        progressOnly.addTooltip("translatable_kill_count", Component.literal("Killed: 30"), true);
        // A goal whose only line is progress shows nothing in the short view.
        assertEquals(List.of(), collect(progressOnly, false));
        LockoutClientData.completions[4] = 0;
    }
}
