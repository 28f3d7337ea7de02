/*
 * Checks the HUD drawn at the right of the window. It stays empty with no game; once a game starts
 * it shows the overlay board sprite, 25 goal items, the score and a timer line, and the toggle key
 * hides and restores it. Timer cases cover the countdown, the clock and hour formats, goal rush
 * time left and overtime. The last test feeds commands to Main through standard input and reads
 * the frame it prints.
 */
package com.bravonix.lockout.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.main.Main;
import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class HudOverlayTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final String TOGGLE = "key.lockoutbingo.toggle_board_overlay";

    static List<Drawn> hud() {
        // x 500 and up keeps only the HUD, which starts at x 536.
        return MC.renderFrame().stream().filter(d -> d.x() >= 500).toList();
    }

    /** The HUD's score and timer lines. */
    static List<String> hudText() {
        return hud().stream().filter(d -> d.kind().equals("text")).map(Drawn::text).toList();
    }

    @Test
    void overlayDrawsBoardScoreAndTimerAndTheKeyTogglesIt() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");
        MC.setScreen(null);
        LockoutClientData.gameStarted = false;
        // With no screen and no game, nothing at all is drawn.
        assertEquals(List.of(), MC.renderFrame());

        game.command(alice, "/lockoutrule freeze_time 2");
        game.command(alice, "/goalrush win_condition timer 2");
        game.command(alice, "/goalrush solo");
        // Closes the board screen that the start opened, leaving only the HUD.
        game.pressKey(BoardScreenTest.V);
        List<Drawn> hud = hud();
        assertEquals("sprite lockoutbingo:overlay_board 536,0 104x111", hud.getFirst().toString());
        assertEquals(25, hud.stream().filter(d -> d.kind().equals("item")).count());
        // Score first, then timer; during the 2-second freeze the timer reads Starting in 2.
        assertEquals(List.of("0 - 0", "Starting in 2"), hudText());
        game.tick(40);
        // When the freeze ends the timer shows the 2 seconds left, 0:02; three seconds later it is
        // one second past the limit, +0:01.
        assertEquals("0:02", hudText().get(1));
        game.tick(60);
        assertEquals("+0:01", hudText().get(1));

        game.pressKey(TOGGLE);
        // Toggling off shows a prompt that names the key, which has no binding here.
        assertEquals("Press Not Bound again to toggle board overlay", MC.overlayLines().getLast());
        assertEquals(List.of(), hud());
        game.pressKey(TOGGLE);
        assertEquals(25, hud().stream().filter(d -> d.kind().equals("item")).count());
    }

    @Test
    void timerShowsCountdownClockHoursRemainingAndOvertime() {
        StandInGame game = TestGame.start("Alice");
        game.command(game.player("Alice"), "/lockoutrule freeze_time 0");
        game.command(game.player("Alice"), "/blackout solo");
        // Each case is the state, the goal rush time, the client timer in seconds and the expected
        // text. A negative timer is the freeze countdown. Blackout counts up and adds hours from
        // 3600. Goal rush shows time left, as 600 - 65 = 535 s = 8:55, shows +0:15 when 15 s past
        // the limit, and with a limit of -1 counts up like blackout.
        Object[][] cases = {
                {GameState.BLACKOUT, 0, -5, "Starting in 5"}, {GameState.BLACKOUT, 0, 65, "1:05"},
                {GameState.BLACKOUT, 0, 3725, "1:02:05"}, {GameState.BLACKOUT, 0, 3600, "1:00:00"},
                {GameState.GOAL_RUSH, 600, 65, "8:55"}, {GameState.GOAL_RUSH, 600, -5, "Starting in 5"},
                {GameState.GOAL_RUSH, 7325, 0, "2:02:05"}, {GameState.GOAL_RUSH, -1, 65, "1:05"},
                {GameState.GOAL_RUSH, 600, 600, "0:00"}, {GameState.GOAL_RUSH, 600, 615, "+0:15"},
        };
        for (Object[] c : cases) {
            LockoutData.gameState = (GameState) c[0];
            LockoutClientData.goalRushTime = (int) c[1];
            LockoutClientData.timer = (int) c[2];
            assertEquals(c[3], hudText().get(1), List.of(c).toString());
        }
    }

    @Test
    void startCommandDrawLinePrintsWhatTheClientDraws() throws Exception {
        LockoutData.gameStarted = false;
        // Each stdin line is a command, a key press or draw, and draw prints the frame as [draw]
        // lines.
        String lines = "/lockoutrule freeze_time 0\n/blackout solo\nkey " + BoardScreenTest.V + "\ndraw\n";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Main.main(new String[] {"--world", Files.createTempDirectory("lockout-world").toString(), "Alice"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("> draw\n[frame] "), text);
        assertTrue(text.contains("[draw] sprite lockoutbingo:overlay_board 536,0 104x111"), text);
        assertTrue(text.contains("[draw] text \"0 - 0\""), text);
    }
}
