/*
 * Checks that LockoutClientData, the client's copy of the game, follows the server. The first test
 * covers separately held board goals, sound goals, the freeze countdown and its sounds, scores,
 * per-slot completions, team colours on board items and the sound at the game's end. The other
 * tests cover goal rush refills, tooltip progress reaching the client, bonus selection, the client
 * animation counter, render-item cycling and counts parsed from goal names.
 */
package com.bravonix.lockout.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ClientDataTest {
    static final Minecraft MC = Minecraft.getInstance();

    static List<String> sounds() {
        return MC.getSoundManager().played.stream().map(s -> s.getIdentifier().getPath()).toList();
    }

    static List<String> names(List<Goal> goals) {
        return goals.stream().map(Goal::name).toList();
    }

    /** Puts these goals first in the goal rush queue, so the next completions refill their slots with them. */
    static void queue(String... names) {
        List<Integer> ids = new ArrayList<>();
        for (String name : names) {
            // Index of the named goal in LockoutData.goals; orElseThrow fails the test on an
            // unknown name.
            ids.add(IntStream.range(0, LockoutData.goals.size()).filter(i -> LockoutData.goals.get(i).name().equals(name)).findFirst().orElseThrow());
            // The goal must not already be on the board, so that a refill with it shows up as a
            // change.
            assertFalse(names(LockoutData.boardGoals).contains(name));
        }
        // Inserted at the front in the order given, so the first name fills the first slot
        // completed afterwards.
        LockoutData.goalOrder.addAll(0, ids);
    }

    static List<String> tooltips(int slot) {
        List<net.minecraft.network.chat.Component> lines = new ArrayList<>();
        LockoutClientData.boardGoals.get(slot).collectTooltips(lines, true);
        return lines.stream().map(net.minecraft.network.chat.Component::getString).toList();
    }

    static String name(Item item) {
        return new ItemStack(item).getItemName().getString();
    }

    static Integer colour(int slot) {
        // The colour of the board item's name, which is null while the slot is unclaimed.
        return LockoutClientData.boardGui.getItem(slot).getHoverName().getStyle().color();
    }

    @Test
    void lockoutPacketsKeepTheClientCopyInStep() {
        StandInGame game = TestGame.start("Alice", "Bob");
        ServerPlayer alice = game.player("Alice");
        game.command(alice, "/lockoutrule freeze_time 3");
        MC.getSoundManager().played.clear();
        game.command(alice, "/lockout versus Alice Bob");

        assertTrue(LockoutClientData.gameStarted);
        assertEquals(names(LockoutData.boardGoals), names(LockoutClientData.boardGoals));
        // The names are equal but the objects are distinct, so the client's board is its own copy.
        assertNotSame(LockoutData.boardGoals.getFirst(), LockoutClientData.boardGoals.getFirst());
        assertEquals(LockoutData.soundGoals, LockoutClientData.soundGoals);
        // A freeze of 3 seconds starts the client timer at -3, and 60 ticks, three seconds, bring
        // it to 0.
        assertEquals(-3, LockoutClientData.timer);
        game.tick(60);
        assertEquals(0, LockoutClientData.timer);
        // The countdown plays two banjo notes, then a bell at the start.
        assertEquals(List.of("block.note_block.banjo", "block.note_block.banjo", "block.note_block.bell"), sounds());

        List<Integer> plain = IntStream.range(0, 25).filter(i -> !LockoutData.boardGoals.get(i).properties().opponent).boxed().toList();
        game.command(alice, "/lockoututil goal award " + plain.get(0) + " Alice");
        game.command(alice, "/lockoututil goal award " + plain.get(1) + " Bob");
        assertEquals(1, LockoutClientData.team1Score);
        assertEquals(1, LockoutClientData.team2Score);
        assertEquals(1, LockoutClientData.completions[plain.get(0)]);
        // Completions hold the team number for each slot: 1 for the first player's team, 2 for the
        // second's.
        assertEquals(2, LockoutClientData.completions[plain.get(1)]);
        assertEquals("entity.arrow.hit_player", sounds().getLast());
        game.tick(1);
        // Team 1 names are 0x24AEED, team 2 names are 0xFF4646, and an unclaimed slot has no
        // colour.
        assertEquals(0x24AEED, colour(plain.get(0)));
        assertEquals(0xFF4646, colour(plain.get(1)));
        assertEquals(null, colour(plain.get(2)));

        // 13 is more than half of the 25 slots; at that score the game is over and a chime is the
        // last sound.
        for (int i = 2; LockoutClientData.team1Score < 13; i++) game.command(alice, "/lockoututil goal award " + plain.get(i) + " Alice");
        assertEquals("block.note_block.chime", sounds().getLast());
        assertFalse(LockoutData.gameStarted);
    }

    @Test
    void goalRushRefillsBonusesAndTooltipsReachTheClient() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");
        game.command(alice, "/lockoutrule freeze_time 0");
        MC.getSoundManager().played.clear();
        game.command(alice, "/goalrush solo");
        assertEquals(List.of("block.note_block.bell"), sounds());
        // Goal rush time is in seconds, as the HUD cases show (600 less 65 is 8:55), so 1200 is
        // twenty minutes.
        assertEquals(1200, LockoutClientData.goalRushTime);

        queue("wear_a_pumpkin_for_5_minutes", "obtain_3_stone_types");
        game.command(alice, "/lockoututil goal award 0 Alice");
        game.command(alice, "/lockoututil goal award 1 Alice");
        // Completing slots 0 and 1 refills them with the two queued goals, in queue order.
        assertEquals(List.of("wear_a_pumpkin_for_5_minutes", "obtain_3_stone_types"), names(LockoutClientData.boardGoals.subList(0, 2)));
        assertEquals(Items.STONE, LockoutClientData.boardGui.getItem(1).getItem());
        // The board item for obtain_3_stone_types is stone with a count of 3.
        assertEquals(3, LockoutClientData.boardGui.getItem(1).getCount());
        assertEquals(2, LockoutClientData.team1Score);

        // Slot 39 is the head armour slot, so the player now wears the carved pumpkin.
        alice.getInventory().setItem(39, new ItemStack(Items.CARVED_PUMPKIN));
        game.command(alice, "/give Alice stone");
        game.command(alice, "/give Alice granite");
        game.tick(20);
        // One second of wearing shows as Time: 0:01, and the stone goal lists each type found with
        // its place out of 3.
        assertEquals(List.of("Time: 0:01"), tooltips(0));
        assertEquals(List.of("(1/3) " + name(Items.STONE), "(2/3) " + name(Items.GRANITE)), tooltips(1));

        // With the timer at 1, a bonus is chosen within the next second of ticks, and exactly one
        // slot gets it on both client and server.
        LockoutData.bonusTimer = 1;
        game.tick(20);
        List<Integer> bonus = IntStream.range(0, 25).filter(i -> LockoutClientData.boardGoals.get(i).bonus).boxed().toList();
        assertEquals(1, bonus.size());
        assertTrue(LockoutData.boardGoals.get(bonus.getFirst()).bonus);
        assertEquals("block.note_block.chime", sounds().getLast());
    }

    @Test
    void clientTicksAdvanceTheAnimationAndCycleRenderItems() {
        StandInGame game = TestGame.start("Alice");
        ServerPlayer alice = game.player("Alice");
        LockoutClientData.gameStarted = false;
        // With no game running, a client tick leaves the animation counter unchanged.
        float idle = LockoutClientData.animationTicks;
        MC.tick();
        assertEquals(idle, LockoutClientData.animationTicks);

        game.command(alice, "/lockoutrule freeze_time 0");
        game.command(alice, "/goalrush solo");
        queue("obtain_3_stone_types");
        game.command(alice, "/lockoututil goal award 0 Alice");
        MC.tick();
        assertEquals(0.09f, LockoutClientData.animationTicks, 1e-5);

        List<Item> shown = new ArrayList<>();
        for (int s = 0; s < 3; s++) {
            game.tick(20);
            shown.add(LockoutClientData.boardGui.getItem(0).getItem());
        }
        List<Item> render = LockoutClientData.boardGoals.getFirst().properties().renderList;
        int t = LockoutClientData.timer, n = render.size();
        // Each second the board item steps through the render list at index timer mod list size;
        // for example, timer 5 with 3 items shows item 2.
        assertEquals(List.of(render.get((t - 2) % n), render.get((t - 1) % n), render.get(t % n)), shown);
        // 61 is the one client tick above plus the three 20-tick steps.
        assertEquals(0.09f * 61, LockoutClientData.animationTicks, 1e-3);
    }

    @Test
    void countsComeFromTheGoalNames() {
        TestGame.start("Alice");
        for (Goal goal : LockoutData.goals) assertTrue(LockoutClientData.getCount(goal.name()) >= 1, goal.name());

        // The number in the name is the count, with 1km read as 1000. Names such as reach_level_30
        // or obtain_64_of_anything give 1.
        String[][] cases = {
                {"kill_10_unique_mobs", "10"}, {"kill_5_unique_hostile_mobs", "5"}, {"obtain_9_unique_dyes", "9"},
                {"fill_inventory_with_unique_items", "1"}, {"obtain_3_stone_types", "3"},
                {"obtain_64_white_wool", "64"}, {"obtain_64_of_anything", "1"},
                {"kill_30_mobs", "30"}, {"kill_25_undead_mobs", "25"}, {"kill_15_arthropods", "15"},
                {"deal_400_damage", "400"}, {"travel_1km_in_a_vehicle", "1000"},
                {"ring_a_bell_30_times", "30"}, {"opponent_takes_100_damage", "100"}, {"opponent_dies_4_times", "4"},
                {"reach_level_30", "1"}, {"obtain_pumpkin", "1"},
        };
        for (String[] c : cases) assertEquals(Integer.parseInt(c[1]), LockoutClientData.getCount(c[0]), c[0]);
    }
}
