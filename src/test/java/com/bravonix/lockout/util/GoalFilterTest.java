/*
 * Checks how goals are filtered when a blackout board is drawn. Biome and structure locations are
 * searched around an origin and cached, goals whose target lies beyond the set distance are
 * skipped while the board still fills to 25, and difficulty, category caps and biome colours shape
 * the pick. Each test calls start() first, lays biomes or structures into the overworld generator,
 * then runs commands as the one player. useGoals swaps the static goal pool for a chosen list plus
 * stone fillers, so a test controls what can be drawn, and logOf captures System.err to read the
 * mod's search and filter messages.
 */
package com.bravonix.lockout.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

import org.junit.jupiter.api.Test;

class GoalFilterTest {
    /**
     * Set by start(), which every test calls first; the helpers below read them, so they are null
     * until then.
     */
    private StandInGame game;
    private ServerPlayer alice;

    private void start() {
        game = TestGame.start("Alice");
        alice = game.player("Alice");
        // The cache is static: an earlier test's world left it filled.
        LockoutData.cached = false;
        LockoutData.locationCache.clear();
    }

    private ChunkGenerator generator() {
        return game.server.overworld().getChunkSource().getGenerator();
    }

    /** The biome in a 21-block column around (x, z), at all heights. */
    private void biome(ResourceKey<Biome> biome, int x, int z) {
        // For (480, 0) the box runs from (470, -64, -10) to (490, 319, 10), and -64 to 319 is the
        // full overworld height.
        generator().getBiomeSource().setBiome(biome, new BlockPos(x - 10, -64, z - 10), new BlockPos(x + 10, 319, z + 10));
    }

    /** Runs the command and returns what the mod logged meanwhile. */
    private String logOf(String command) {
        // System.err is put back in finally, so a command that throws cannot leave later output
        // going into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            game.command(alice, command);
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    private List<String> board() {
        // Each call draws a fresh board and refills LockoutData.boardGoals, which tests read right
        // after.
        game.command(alice, "/blackout solo");
        return LockoutData.boardGoals.stream().map(Goal::name).toList();
    }

    private static List<Goal> goals(Predicate<Goal> filter) {
        return LockoutData.goals.stream().filter(filter).toList();
    }

    private static Goal goal(String name) {
        // getFirst throws NoSuchElementException when no goal has that name, so a renamed goal
        // fails the test here.
        return goals(g -> g.name().equals(name)).getFirst();
    }

    private static void useGoals(List<Goal> chosen, int fillers) {
        // Copied into an ArrayList because chosen may be unmodifiable and fillers are appended
        // next; this replaces the pool every later board draws from.
        LockoutData.goals = new ArrayList<>(chosen);
        IntStream.range(0, fillers).forEach(i -> LockoutData.goals.add(new Goal("filler_" + i, 5, Goal.Properties.render(Items.STONE))));
    }

    private static Map<String, BlockPos> cache() {
        return LockoutData.locationCache;
    }

    @Test
    void startingAGameSearchesOnceUntilTheOriginChanges() {
        start();
        biome(Biomes.JUNGLE, 480, 0);
        biome(Biomes.DESERT, 3000, 0);
        generator().addStructure(BuiltinStructures.DESERT_PYRAMID, new BlockPos(300, 64, -200), 16);

        // The first board after start() must run both searches, since start() emptied the cache.
        String log = logOf("/blackout solo");
        assertTrue(log.contains("Finished biome search in") && log.contains("Finished structure search in"), log);
        assertEquals(new BlockPos(480, 0, 0), cache().get("jungle"));
        assertEquals(new BlockPos(300, 64, -200), cache().get("desert_pyramid"));
        // Searched names that were not found stay as keys with a null value, so the cache tells
        // "searched, nothing in range" apart from "never searched"; the desert at x=3000 is
        // expected to be not found.
        assertTrue(cache().containsKey("desert") && cache().containsKey("monument"), cache().toString());
        assertNull(cache().get("desert"));
        assertNull(cache().get("monument"));

        generator().getBiomeSource().clear();
        biome(Biomes.JUNGLE, 192, 0);
        game.command(alice, "/lockoutrule filter_search_origin 0 0 0");
        // Setting the origin to 0 0 0 is expected not to count as a change, so no search runs and
        // jungle stays at the stale x=480.
        assertFalse(logOf("/blackout solo").contains("Finished biome search"));
        assertEquals(new BlockPos(480, 0, 0), cache().get("jungle"));

        // Moving the origin to x=32 does count: the next board searches again and finds jungle at
        // 192, an absolute position rather than one relative to the origin.
        game.command(alice, "/lockoutrule filter_search_origin 32 0 0");
        board();
        assertEquals(new BlockPos(192, 0, 0), cache().get("jungle"));
    }

    @Test
    void reloadCacheSearchesWithTheFilterForcedOnAndRestoresIt() {
        start();
        biome(Biomes.JUNGLE, 480, 0);
        board();
        generator().getBiomeSource().clear();
        biome(Biomes.JUNGLE, 192, 0);
        // The filter is switched off first, so the test can check that reloadcache searches anyway
        // and then puts the rule back.
        game.command(alice, "/lockoutrule enable_goal_filter false");

        game.command(alice, "/lockoututil reloadcache");

        List<String> overlay = TestGame.overlay(alice);
        assertEquals(List.of("Caching seed...", "Searching seed...", "Finished seed search"), overlay.subList(overlay.size() - 3, overlay.size()));
        assertEquals(new BlockPos(192, 0, 0), cache().get("jungle"));
        assertFalse(LockoutWorldData.load(game.server).shouldFilterGoals());

        // Run again from the server's own command source rather than a player, it must return 1
        // and still leave the rule off.
        assertEquals(1, game.server.getCommands().performPrefixedCommand(game.server.createCommandSourceStack(), "/lockoututil reloadcache"));
        assertFalse(LockoutWorldData.load(game.server).shouldFilterGoals());
    }

    @Test
    void boardSkipsGoalsOutOfRangeAndStillFills25() {
        start();
        biome(Biomes.DESERT, 200, 0);
        generator().addStructure(BuiltinStructures.DESERT_PYRAMID, new BlockPos(300, 64, 0), 16);
        generator().addStructure(BuiltinStructures.VILLAGE_PLAINS, new BlockPos(-300, 64, 0), 16);
        List<Goal> inRange = Stream.of("locate_a_desert_biome", "locate_a_desert_pyramid", "tame_a_cat").map(GoalFilterTest::goal).toList();
        List<String> outOfRange = List.of("locate_a_jungle_biome", "locate_a_jungle_temple", "tame_a_parrot");
        // 6 chosen goals plus 22 fillers give 28, and with the 3 out-of-range goals filtered
        // exactly 25 remain, so all of inRange must be drawn.
        useGoals(Stream.concat(inRange.stream(), outOfRange.stream().map(GoalFilterTest::goal)).toList(), 22);
        // Per-goal "Skipped goal" lines are logged only with this rule off, as the later check
        // with it on shows.
        game.command(alice, "/lockoutrule limit_debugging_info false");

        String log = logOf("/blackout solo");

        assertEquals(25, LockoutData.boardGoals.size());
        assertTrue(LockoutData.boardGoals.containsAll(inRange));
        for (String name : outOfRange) assertTrue(log.contains("Skipped goal: " + name), log);
        assertTrue(log.contains("Generated 25 goals, Filtered 3 goals"), log);

        game.command(alice, "/lockoutrule limit_debugging_info true");
        assertFalse(logOf("/blackout solo").contains("Skipped goal"));

        // With the filter off nothing is filtered, and of 28 goals only 3 miss the board, so an
        // out-of-range goal is expected on it.
        game.command(alice, "/lockoutrule enable_goal_filter false");
        game.command(alice, "/lockoutrule limit_debugging_info false");
        log = logOf("/blackout solo");
        assertTrue(log.contains("Generated 25 goals, Filtered 0 goals"), log);
        assertTrue(board().stream().anyMatch(outOfRange::contains));
    }

    @Test
    void difficultyFilterWeightsTheOrder() {
        start();
        // Averages the difficulty of one board per setting; the weighting must give easy < normal
        // < hard.
        double[] mean = new double[3];
        for (int i = 0; i < 3; i++) {
            game.command(alice, "/lockoutrule goal_difficulty_filter " + List.of("easy", "normal", "hard").get(i));
            board();
            mean[i] = LockoutData.boardGoals.stream().mapToInt(Goal::difficulty).average().orElseThrow();
        }
        assertTrue(mean[0] < mean[1] && mean[1] < mean[2], mean[0] + " " + mean[1] + " " + mean[2]);

        game.command(alice, "/lockoutrule goal_difficulty_filter random");
        // 25 distinct names means this board holds no duplicate goal.
        assertEquals(25, new HashSet<>(board()).size());
    }

    @Test
    void squareAndCircularDistanceBoundTheRange() {
        start();
        biome(Biomes.DESERT, 896, 896);
        // One desert goal plus 24 fillers makes exactly 25, so the desert goal is on the board
        // whenever the filter keeps it.
        useGoals(List.of(goal("locate_a_desert_biome")), 24);
        record Case(String type, int distance, boolean kept) {}
        // The desert centre sits at (896, 896). Square distance is max(896, 896) = 896, so 896
        // keeps it and 895 drops it, which shows the bound is inclusive. Circular distance is
        // 896·√2 ≈ 1267.1, so 1268 keeps it and 1267 drops it.
        for (Case c : List.of(new Case("square", 896, true), new Case("square", 895, false),
                new Case("circular", 1268, true), new Case("circular", 1267, false))) {
            game.command(alice, "/lockoutrule filter_distance_type " + c.type());
            game.command(alice, "/lockoutrule filter_distance " + c.distance());
            assertEquals(c.kept(), board().contains("locate_a_desert_biome"), c.toString());
        }
        assertEquals(new BlockPos(896, 0, 896), cache().get("desert"));
    }

    @Test
    void categoryCapsAndTagLimitsHold() {
        start();
        // Takes every non-opponent statistic goal about damage or travel, then the first 12 plain
        // obtain goals; subList throws if fewer than 12 exist.
        List<Goal> chosen = new ArrayList<>(goals(g -> g.properties().statistic && !g.properties().opponent && (g.name().contains("damage") || g.name().startsWith("travel_"))));
        chosen.addAll(goals(g -> g.properties().obtain && !g.properties().obtain64 && g.tagOp() == TagOp.EMPTY).subList(0, 12));
        chosen.addAll(goals(g -> g.name().startsWith("reach_level_")));
        useGoals(chosen, 0);

        List<String> board = board();

        // With no fillers, the caps alone decide the counts: 2 damage goals, 1 travel goal, 10 of
        // the 12 obtain goals offered, and 2 reach-level goals.
        assertEquals(2, board.stream().filter(n -> n.contains("damage")).count(), board.toString());
        assertEquals(1, board.stream().filter(n -> n.startsWith("travel_")).count(), board.toString());
        assertEquals(10, LockoutData.obtainGoals.size());
        assertEquals(2, board.stream().filter(n -> n.startsWith("reach_level_")).count(), board.toString());
    }

    @Test
    void colouredGoalsNeedTheirBiomeInRange() {
        start();
        useGoals(goals(g -> g.properties().obtain64 && g.name().contains("white")), 23);
        List<String> checked = List.of("brown", "lime", "green", "cyan");
        record Layout(List<ResourceKey<Biome>> near, Set<String> banned) {}
        for (Layout layout : List.of(new Layout(List.of(Biomes.DESERT), Set.of("brown")),
                new Layout(List.of(Biomes.JUNGLE), Set.of("lime", "green", "cyan")),
                new Layout(List.of(Biomes.JUNGLE, Biomes.WARM_OCEAN), Set.of("green", "cyan")))) {
            generator().getBiomeSource().clear();
            // Biome i goes at x = 320·(i+1), so the first lands at 320 and a second at 640.
            for (int i = 0; i < layout.near().size(); i++) biome(layout.near().get(i), 320 * (i + 1), 0);
            // The biomes moved but the origin did not, so the cache must be reloaded or boards
            // would use the previous layout's locations.
            game.command(alice, "/lockoututil reloadcache");
            Set<String> seen = new HashSet<>();
            // 40 boards give every allowed colour many chances to appear, so seen should match
            // allowed exactly.
            for (int i = 0; i < 40; i++) {
                for (String name : board()) checked.stream().filter(name::contains).forEach(seen::add);
            }
            Set<String> allowed = new HashSet<>(checked);
            // A desert alone bans brown, jungle alone bans lime, green and cyan, and adding a warm
            // ocean at 640 lifts only the ban on lime.
            allowed.removeAll(layout.banned());
            assertEquals(allowed, seen, layout.toString());
        }
    }
}
