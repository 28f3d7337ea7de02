/*
 * Holds the whole state of a lockout bingo round in static fields and drives it from setup to the
 * end. resetGame clears that state and seeds the tag limits. setupGame then resets each player's
 * stats and tracking maps, builds a 25-slot board from a weighted random goal order, sends each
 * player their team and board, and opens the board screen. Accepted goals go into per-category
 * lists that other code checks for progress, and while the board is built those lists also cap
 * each category. completedGoal and its two wrappers record a completion in a per-slot bit mask and
 * the team scores, announce it, refill the slot in goal rush, and call endGame once a win
 * condition holds.
 */
package com.bravonix.lockout.core;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;
import com.bravonix.lockout.network.client.ClientLockoutSetupPacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.util.DifficultyFilter;
import com.bravonix.lockout.util.DistanceTypeFilter;
import com.bravonix.lockout.util.GameState;
import com.bravonix.lockout.util.GoalTag;
import com.bravonix.lockout.util.SeedSearchUtils;
import com.bravonix.lockout.util.TagOp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.ColorCollection;

@SuppressWarnings("unchecked")
public class LockoutData {
    /**
     * Set true at the end of setupGame and false by endGame, except on a goal rush tie, which
     * leaves it true for sudden death.
     */
    public static boolean gameStarted = false;
    /**
     * Mode of the current round; setupPlayer sends its name, so it must be set (resetGame does so)
     * before any player is set up.
     */
    public static GameState gameState;
    public static boolean cached = false;
    /**
     * Mode flags, cleared by resetGame. In blackout, versus or teams play keeps a goal tracked
     * until both teams complete it; teams also decides the winner text and whether opponent goals
     * are allowed in goal rush.
     */
    public static boolean versus, coop, teams = false;
    public static boolean resettingPlayer = false;

    // Player Data
    public static ArrayList<Player> team1 = new ArrayList<>();
    /**
     * team1 is the blue side and team2 the red side; forEachPlayer visits team1 first.
     */
    public static ArrayList<Player> team2 = new ArrayList<>();
    /**
     * Scores grow by the points of each completion and drop by one when a lead goal passes to the
     * other team.
     */
    public static int team1Score, team2Score;

    // Goal Data
    public static ArrayList<Goal> goals = new ArrayList<>();
    /**
     * Located positions keyed by the path of a structure, biome or tag identifier; outOfRange
     * judges them against the filter origin and radius.
     */
    public static HashMap<String, BlockPos> locationCache = new HashMap<>();
    /**
     * Not created here; it must be assigned before generateGoals, which draws the goal order, the
     * colors and the obtain-more roll from it.
     */
    public static Random random;

    // Auxiliary Lists
    public static ArrayList<Integer> goalOrder;
    /**
     * Goals on the board; each goal's index is its slot, 0 to 24.
     */
    public static ArrayList<Goal> boardGoals = new ArrayList<>();
    public static ArrayList<Goal> obtainGoals = new ArrayList<>();
    public static ArrayList<Goal> obtain64Goals = new ArrayList<>();
    /**
     * Obtain-more goals mapped to their current leader, null until someone leads.
     */
    public static HashMap<Goal, Player> obtainMoreGoals = new HashMap<>();
    public static Player moreXPLeader;
    public static ArrayList<Goal> wearGoals = new ArrayList<>();
    public static ArrayList<Goal> mineGoals = new ArrayList<>();
    public static ArrayList<Goal> standOnGoals = new ArrayList<>();
    public static ArrayList<Goal> interactGoals = new ArrayList<>();
    public static ArrayList<Goal> destroyGoals = new ArrayList<>();
    public static ArrayList<Goal> eatGoals = new ArrayList<>();
    /**
     * Per-player progress maps keyed by UUID; resetPlayer puts an empty entry for each player, and
     * syncGoalTooltips reads them without a null check.
     */
    public static HashMap<UUID, Set<Item>> eatenFoods = new HashMap<>();
    public static ArrayList<Goal> tameGoals = new ArrayList<>();
    public static ArrayList<Goal> breedGoals = new ArrayList<>();
    public static HashMap<UUID, Set<EntityType<?>>> bredAnimals = new HashMap<>();
    public static ArrayList<Goal> killGoals = new ArrayList<>();
    public static HashMap<UUID, Set<EntityType<?>>> killedMobs = new HashMap<>();
    public static HashMap<UUID, Set<EntityType<?>>> killedHostiles = new HashMap<>();
    public static HashMap<UUID, Integer> killedUndead = new HashMap<>();
    public static HashMap<UUID, Integer> killedArthropods = new HashMap<>();
    public static ArrayList<Goal> effectGoals = new ArrayList<>();
    public static ArrayList<Goal> brewGoals = new ArrayList<>();
    public static ArrayList<Goal> structureGoals = new ArrayList<>();
    public static ArrayList<Goal> biomeGoals = new ArrayList<>();
    public static Player moreBiomesLeader;
    public static HashMap<UUID, Set<ResourceKey<Biome>>> biomesVisited = new HashMap<>();
    public static ArrayList<Goal> advancementGoals = new ArrayList<>();
    public static HashMap<UUID, Integer> advancementsCompleted = new HashMap<>();
    public static ArrayList<Goal> statisticGoals = new ArrayList<>();
    /**
     * Holds the sound identifiers to listen for, not the goals; entries are removed as their goals
     * are completed.
     */
    public static ArrayList<Identifier> soundGoals = new ArrayList<>();
    public static ArrayList<Goal> deathGoals = new ArrayList<>();
    public static ArrayList<Goal> killedByGoals = new ArrayList<>();
    /**
     * Misc goals keyed by miscId, so completedMiscGoal can find a goal by id.
     */
    public static HashMap<Integer, Goal> miscGoals = new HashMap<>();

    public static HashMap<UUID, Integer> pumpkinTime = new HashMap<>();
    /**
     * Remaining board slots per goal tag, keyed by the tag's ordinal; seeded by resetGame and
     * counted down in filterGoal.
     */
    public static HashMap<Integer, Integer> tagLimits = new HashMap<>();
    /**
     * Counted only while generating, so filterGoal can cap damage, travel and opponent goals.
     */
    public static int damageGoals, travelGoals;
    public static int opponentGoals;

    // Completion Tracking
    public static byte[] completions = new byte[25];

    // Game Timer Data
    public static int timer, nextGoalTimer, bonusTimer, bonuses;
    /**
     * Name of the goal that last refilled a slot in goal rush, set in white by completedGoal.
     */
    public static Component nextGoalName;

    // Goal Rush Win Data
    public static boolean suddenDeath;

    /**
     * Starts a round for the players already in team1 and team2. Order matters: players are reset
     * first so their tracking maps exist, and setupPlayer runs only after generateGoals so each
     * setup packet carries the finished board and sound list.
     */
    public static void setupGame(CommandSourceStack source) {
        LockoutWorldData data = LockoutWorldData.load(source.getServer());

        // Clear player data and set default vars
        forEachPlayer((player) ->
                LockoutData.resetPlayer(player, data)
        );

        // Cache seed search
        SeedSearchUtils.cacheSeed(source.getServer());

        // Generate goals and assign to auxiliary lists
        LockoutData.generateGoals(data);

        // Setup all players with default vars
        team1.forEach((player) ->
                LockoutData.setupPlayer(player, 1, false)
        );
        team2.forEach((player) ->
                LockoutData.setupPlayer(player, 2, false)
        );

        // Initialize Goals
        LockoutClientData.initializeGoals(true);

        // Open boards
        forEachPlayer((player) -> {
            // Only server-side players can be sent menus; other Player instances are skipped.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.openMenu(LockoutClientData.boardGui);
            }
        });

        // Start game
        gameStarted = true;

        // Notify game started
        if (timer < 0) {
            // resetGame sets timer to minus the freeze time, so a negative value means a
            // countdown. With a freeze time of 1 the message gets an empty plural suffix; with 5
            // it gets "s".
            forEachPlayer((player) ->
                    player.sendSystemMessage(Component.translatable("lockoutbingo.game_starting", data.getFreezeTime(), data.getFreezeTime() == 1 ? "" : "s"))
            );
        }
        else if (data.getFreezeTime() == 0) {
            // With no freeze the start is announced at once. A zero or positive timer with a
            // nonzero freeze time sends nothing here.
            forEachPlayer((player) ->
                    player.sendSystemMessage(Component.translatable("lockoutbingo.game_start"))
            );
        }
    }

    /**
     * Tags the player with their team number. For a server player it also sends the full setup:
     * team, inventory reset flag, mode, freeze time, goal rush timer, board and sound list. login
     * is passed straight into the packet.
     */
    public static void setupPlayer(Player player, int team, boolean login) {
        player.setAttached(LockoutBingo.TEAM, team);

        if (player instanceof ServerPlayer serverPlayer) {
            LockoutWorldData data = LockoutWorldData.load(serverPlayer.level().getServer());
            // The goal rush timer is sent only when goal rush is won on time; otherwise -1 is
            // sent.
            int goalRushTimer = data.getGoalRushWinCondition().equals("timer") ? data.getGoalRushTimer() : -1;

            ClientLockoutSetupPacket packet = new ClientLockoutSetupPacket(true,
                    login, team, data.shouldResetInventory(), gameState.name(), data.getFreezeTime(), goalRushTimer, boardGoals, soundGoals);
            ServerPlayNetworking.send(serverPlayer, packet);
        }

        LockoutBingo.LOGGER.info("Setup player: {}", player.getGameProfile().name());
    }

    /**
     * Fills boardGoals with up to 25 goals taken in weighted random order and registers each in
     * its category lists, setting each goal's index to its board slot. It expects the lists and
     * counters cleared by resetGame, since the filter caps read them.
     */
    public static void generateGoals(LockoutWorldData data) {
        // Create a random Goal ordering, weighted by the difficulty filter
        int[] order = weightedSample(data.getDifficultyFilter());

        // Count of filtered goals, extends the search so the board still fills up
        int buffer = 0;

        // Populate list of goals to be displayed on the board
        if (gameState == GameState.GOAL_RUSH) {
            // We already have our set random order from the weighted sample
            // So we can just create a pseudo-list to handle generation
            goalOrder = Arrays.stream(order).boxed().collect(Collectors.toCollection(ArrayList::new));

            // Iterate through all possible goals, but disregard filtered
            // And those with leaders who may skip us on completion vs OPP
            int i = 0;
            // Goal rush ignores the filter setting and applies only its own rules. Goals that fail
            // them are dropped from goalOrder for good. The first 25 that pass fill the board and
            // are removed too, and every later goal stays in goalOrder as the refill queue.
            Iterator<Integer> itr = goalOrder.iterator();
            while(itr.hasNext()) {
                // randomizeColorGoal also runs on queued goals, so a goal placed later already has
                // its color.
                Goal goal = goals.get(itr.next());

                // Handle Color Goals
                randomizeColorGoal(goal);

                // Goal rush has rigid parameters
                if (
                        goal.properties().obtainMore
                        || goal.tagOp().limit.contains(GoalTag.MORE_THAN_OPPONENT)
                        || (!teams && goal.properties().opponent)
                ) {
                    // Obtain-more goals, more-than-opponent goals and, outside team play, opponent
                    // goals are never placed in goal rush.
                    notifySkip(data, goal, i);
                    itr.remove();
                    continue;
                }
                else if (i < 25) {
                    itr.remove();
                    goal.setIndex(i++);
                    boardGoals.add(goal);
                    addGoalToGroup(goal, true);
                }
            }
        }
        else {
            // buffer grows by one for each filtered goal, stretching the scan so 25 goals can
            // still be placed. The loop also stops when the order runs out, which can leave fewer
            // than 25.
            for (int i = 0; i < order.length && i < 25 + buffer; ++i) {
                Goal goal = goals.get(order[i]);
                randomizeColorGoal(goal);
                if (data.shouldFilterGoals() && filterGoal(goal, data)) {
                    notifySkip(data, goal, i - buffer);
                    ++buffer;
                    continue;
                }
                // Example: if order positions 3 and 7 are filtered, position 4 gets slot 3 and
                // position 8 gets slot 6, and the loop runs until i reaches 27 with 25 slots
                // filled.
                goal.setIndex(i - buffer);
                boardGoals.add(goal);
                addGoalToGroup(goal, true);
            }
        }

        // buffer is never raised in goal rush, so there the logged filtered count is 0.
        if (!data.shouldLimitDebugging()) {
            LockoutBingo.LOGGER.info("Generated {} goals, Filtered {} goals", boardGoals.size(), buffer);
        }
    }

    private static void notifySkip(LockoutWorldData data, Goal goal, int i) {
        if (!data.shouldLimitDebugging()) {
            LockoutBingo.LOGGER.info("Skipped goal: {}, id: {}", goal.name(), i);
        }
    }

    /**
     * Returns a permutation of every goal index, ordered for generateGoals to take from the front.
     */
    private static int[] weightedSample(DifficultyFilter filter) {
        if (filter == DifficultyFilter.RANDOM) {
            // Drawing distinct ints from [0, size) until size of them have been seen yields every
            // index exactly once, in random order.
            return random.ints(0, goals.size()) // random ints stream
                    .distinct() // remove duplicates
                    .limit(goals.size()) // get a sample
                    .toArray(); // return array
        }
        // Weighted Reservoir
        int n = goals.size();
        // Each goal gets the key -ln(u)/w for a uniform u, so sorting keys in ascending order puts
        // heavier goals first more often. Example: with u = 0.5, weight 2 gives 0.347 and weight 1
        // gives 0.693, so the weight-2 goal sorts ahead.
        double[] keys = new double[n];
        Integer[] index = new Integer[n];

        for (int i = 0; i < n; ++i) {
            double w = goals.get(i).weight(filter);
            // clamp to avoid log(0); tiny and irrelevant
            double u = Math.max(random.nextDouble(), 1e-12);
            // u lies between 1e-12 and just under 1, so -ln(u) is positive and at most about 27.6.
            // A weight of 0 makes the key positive infinity, which sorts the goal last.
            keys[i] = -Math.log(u) / w;
            index[i] = i;
        }

        // Sort by keys
        Arrays.sort(index, Comparator.comparingDouble(i -> keys[i]));

        // Return Sorted Order
        int[] order = new int[n];
        // index is boxed because Arrays.sort with a Comparator does not take an int[]; the indexes
        // are unboxed here.
        for (int i = 0; i < n; ++i) order[i] = index[i];
        return order;
    }

    /**
     * Gives a single-color obtain-64 goal a random dye color. It picks a random member of the
     * matching color collection, rewrites the color word in the goal's name, and makes that item
     * the only one rendered and accepted. The shared Goal object is changed in place.
     */
    private static void randomizeColorGoal(Goal goal) {
        String name = goal.name();
        // Only obtain-64 goals are recolored, and the two named goals are left alone.
        if (!goal.properties().obtain64 || name.equals("obtain_64_of_anything") || name.equals("obtain_64_glass")) {
            return;
        }

        // A later match would override an earlier one. "glazed" is excluded from the plain
        // terracotta check, and "concrete_powder" and "stained_glass_pane" do not end in
        // "concrete" or "stained_glass", so each name picks at most one collection.
        ColorCollection<Item> item = null;
        if (name.endsWith("wool")) item = Items.WOOL;
        if (name.endsWith("carpet")) item = Items.CARPET;
        if (name.endsWith("terracotta") && !name.contains("glazed")) item = Items.DYED_TERRACOTTA;
        if (name.endsWith("concrete")) item = Items.CONCRETE;
        if (name.endsWith("concrete_powder")) item = Items.CONCRETE_POWDER;
        if (name.endsWith("glazed_terracotta")) item = Items.GLAZED_TERRACOTTA;
        if (name.endsWith("stained_glass")) item = Items.STAINED_GLASS;
        if (name.endsWith("stained_glass_pane")) item = Items.STAINED_GLASS_PANE;

        // Obtain-64 goals whose names end in none of these suffixes keep their fixed item.
        if (item == null) {
            return;
        }

        List<Item> itemList = item.asList();
        // The same index c picks both the item and the color name, so the two lists are read in
        // parallel.
        int c = random.nextInt(0, itemList.size());

        Item obtain = itemList.get(c);

        // grab random color name to replace the default color with
        String newColor = ColorCollection.NAMES.asList().get(c);

        // update name
        // replace each known color in turn until the name changes
        String newName = name;
        // The loop stops at the first color whose replacement changes the name. If the drawn color
        // is the one already in the name, the name stays as it was. Example: "obtain_64_red_wool"
        // with blue drawn becomes "obtain_64_blue_wool".
        for (String color : ColorCollection.NAMES.asList()) {
            newName = newName.replace(color, newColor);

            if (!newName.equals(name)) break;
        }

        goal.setName(newName);
        // Both lists point to one singleton list holding the chosen item.
        goal.properties().renderList = Collections.singletonList(obtain);
        goal.properties().obtainList = goal.properties().renderList;
    }

    /**
     * Returns true when a goal should be left off the board. That happens when its category is at
     * its cap, when the mode or a random roll rules it out, or when a location it needs lies
     * outside the filter distance. The caps compare against lists that addGoalToGroup filled for
     * goals already accepted, so the result depends on what has been placed so far.
     */
    private static boolean filterGoal(Goal goal, LockoutWorldData data) {
        if (!data.shouldFilterGoals()) {
            return false;
        }

        // Stored in static fields so outOfRange can read them; they must be set before any range
        // check below.
        filterOrigin = data.getFilterSearchOrigin();
        filterRadius = data.getFilterDistance();
        radiusType = data.getDistanceTypeFilter();

        String name = goal.name();
        boolean skip = false;

        // Conditional filtering
        // Obtain
        if (goal.properties().obtain) {
            // Each later check runs only while skip is false, so the first failing rule decides
            // and the rest are not evaluated.
            skip = obtainGoals.size() >= 10;
        }
        if (!skip && goal.properties().obtain64) {
            skip = obtain64Goals.size() >= 2;
        }
        if (!skip && goal.properties().obtainMore) {
            // At most one obtain-more goal is allowed and none in blackout; even then, four in
            // five are rejected by the random roll.
            skip = gameState == GameState.BLACKOUT || !obtainMoreGoals.isEmpty() || random.nextFloat() < .8F;
        }

        // Wear
        if (!skip && goal.properties().wear) {
            skip = wearGoals.size() >= 2;
        }

        // Mine
        if (!skip && goal.properties().mine) {
            skip = mineGoals.size() >= 3;
        }
        if (!skip && goal.properties().standOn) {
            skip = standOnGoals.size() >= 3;
        }

        // Eat
        if (!skip && goal.properties().eat) {
            skip = eatGoals.size() >= 4;
        }
        // Animals
        if (!skip && goal.properties().breed) {
            skip = breedGoals.size() >= 3;
        }

        // Kill
        if (!skip && goal.properties().kill) {
            skip = killGoals.size() >= 4;
        }

        // Potions
        if (!skip && goal.properties().effect) {
            skip = effectGoals.size() >= 3;
        }
        if (!skip && goal.properties().brew) {
            skip = brewGoals.size() >= 2;
        }

        // Structure
        if (!skip && goal.properties().structure) {
            skip = structureGoals.size() >= 3;
        }
        // Biome
        if (!skip && goal.properties().biome) {
            skip = biomeGoals.size() >= 3;
        }
        // Advancements
        if (!skip && goal.properties().advancement) {
            skip = advancementGoals.size() >= 5;
        }
        // Statistics
        if (!skip && goal.properties().statistic) {
            skip = statisticGoals.size() >= 5;
        }
        if (!skip && goal.properties().statistic) {
            // && binds tighter than ||, so among statistic goals this caps damage goals at 2 and
            // travel goals at 1.
            skip = name.contains("damage") && damageGoals >= 2;
            skip = skip || name.contains("travel") && travelGoals >= 1;
        }
        // Death
        if (!skip && goal.properties().die) {
            skip = deathGoals.size() >= 4;
        }
        // Killed By
        if (!skip && goal.properties().killedBy) {
            skip = killedByGoals.size() >= 2;
        }
        // Misc
        if (!skip && goal.properties().miscId > 0) {
            skip = miscGoals.size() >= 11;
        }

        // VS Goals
        if (!skip && goal.properties().opponent) {
            // Opponent goals are dropped in blackout and capped at 5 otherwise.
            skip = gameState == GameState.BLACKOUT || opponentGoals >= 5;
        }

        // More than Opp/XP
        if (!skip && goal.tagOp().limit.contains(GoalTag.MORE_THAN_OPPONENT)) {
            skip = gameState == GameState.BLACKOUT;
        }

        if (!skip && goal.properties().obtain64) {
            // Some colors need a nearby location: brown needs the jungle, lime the desert or a
            // warm ocean, and green and cyan the desert.
            skip = name.contains("brown") && outOfRange(locationCache.get(GoalTag.LOCATE_JUNGLE.lookup().getPath()));

            BlockPos desertPos = locationCache.get(GoalTag.LOCATE_DESERT.lookup().getPath());
            skip = skip || name.contains("lime") && outOfRange(desertPos) &&
                    outOfRange(locationCache.get(GoalTag.LOCATE_WARM_OCEAN.lookup().getPath()));
            skip = skip || name.contains("green") && outOfRange(desertPos);
            skip = skip || name.contains("cyan") && outOfRange(desertPos);
        }

        if (!skip && goal.properties().structure) {
            // Structure and biome goals need their located position, looked up by identifier path,
            // to be within range.
            String structure = goal.properties().locateStructure.identifier().getPath();
            skip = outOfRange(locationCache.get(structure));
        }

        if (!skip && goal.properties().biome) {
            // A biome key wins over a biome tag when both are set.
            String biome = goal.properties().locateBiome != null ? goal.properties().locateBiome.identifier().getPath() :
                    goal.properties().locateBiomeTag.location().getPath();
            skip = outOfRange(locationCache.get(biome));
        }

        // An exhausted limit tag or an out-of-range "and" tag rejects the goal at once; "or" tags
        // need only one in range.
        if (!skip && goal.tagOp() != TagOp.EMPTY) {
            // Get tags limiter
            // If it's on the limit, skip
            for (GoalTag tag : goal.tagOp().limit) {
                // Each limit tag needs one of its remaining slots, used up below only once the goal
                // passes. When the count would go below zero, the goal is rejected.
                int limit = tagLimits.get(tag.ordinal()) - 1;
                // Example: a tag seeded with limit 2 lets two goals pass; the third reads 0 - 1 =
                // -1 and is rejected.
                if (limit < 0) {
                    return true;
                }
            }

            // Get tags filter
            for (GoalTag tag : goal.tagOp().and) {
                if (outOfRange(locationCache.get(tag.lookup().getPath()))) {
                    return true;
                }
            }
            for (GoalTag tag : goal.tagOp().or) {
                // skip takes each tag's result, so it turns false at the first tag in range and
                // stays true only if all are out of range. With no "or" tags it stays false.
                if (!(skip = outOfRange(locationCache.get(tag.lookup().getPath())))) {
                    break;
                }
            }
            // Store the decremented limits
            if (!skip) goal.tagOp().limit.forEach(tag -> tagLimits.put(tag.ordinal(), tagLimits.get(tag.ordinal()) - 1));
        }

        return skip;
    }

    private static BlockPos filterOrigin;
    private static int filterRadius;
    private static DistanceTypeFilter radiusType;

    /**
     * Uses the distance type, origin and radius stored by the last filterGoal call. The position
     * comes straight from locationCache.get, so it is null for any key that was never located.
     */
    private static boolean outOfRange(BlockPos pos) {
        return radiusType.outOfRange(filterOrigin, pos, filterRadius);
    }

    /**
     * Registers a goal in every category list its properties name, so one goal can land in several
     * lists. generating is true only during board generation, so the damage, travel and opponent
     * counters count only the initial board that filterGoal caps, not goal rush refills.
     */
    public static void addGoalToGroup(Goal goal, boolean generating) {
        // Add goal to relevant lists
        if (goal.properties().obtain) {
            obtainGoals.add(goal);
        }
        if (goal.properties().obtain64) {
            obtain64Goals.add(goal);
        }
        if (goal.properties().obtainMore) {
            // Starts with no leader; completedOngoingGoal fills it in.
            obtainMoreGoals.put(goal, null);
        }
        if (goal.properties().wear) {
            wearGoals.add(goal);
        }
        if (goal.properties().mine) {
            mineGoals.add(goal);
        }
        if (goal.properties().standOn) {
            standOnGoals.add(goal);
        }
        if (goal.properties().interact) {
            interactGoals.add(goal);
        }
        if (goal.properties().destroy) {
            destroyGoals.add(goal);
        }
        if (goal.properties().eat) {
            eatGoals.add(goal);
        }
        if (goal.properties().tame) {
            tameGoals.add(goal);
        }
        if (goal.properties().breed) {
            breedGoals.add(goal);
        }
        if (goal.properties().kill) {
            killGoals.add(goal);
        }
        if (goal.properties().effect) {
            effectGoals.add(goal);
        }
        if (goal.properties().brew) {
            brewGoals.add(goal);
        }
        if (goal.properties().structure) {
            structureGoals.add(goal);
        }
        if (goal.properties().biome) {
            biomeGoals.add(goal);
        }
        if (goal.properties().advancement) {
            advancementGoals.add(goal);
        }
        if (goal.properties().statistic) {
            statisticGoals.add(goal);
            if (goal.name().contains("damage") && generating) {
                ++damageGoals;
            }
            if (goal.name().contains("travel") && generating) {
                ++travelGoals;
            }
        }
        if (goal.properties().sound) {
            soundGoals.add(goal.properties().playSound);
        }
        if (goal.properties().die) {
            deathGoals.add(goal);
        }
        if (goal.properties().killedBy) {
            killedByGoals.add(goal);
        }
        if (goal.properties().miscId > 0) {
            miscGoals.put(goal.properties().miscId, goal);
            // Adding the more-XP (43) or more-biomes (48) goal clears its leader, so
            // completedOngoingGoal starts with no previous leader for it.
            if (goal.properties().miscId == 43) {
                moreXPLeader = null;
            }
            if (goal.properties().miscId == 48) {
                moreBiomesLeader = null;
            }
        }
        if (goal.properties().opponent && generating) {
            ++opponentGoals;
        }
    }

    /**
     * Handles goals that are won by leading and can change hands. It records the new leader, and
     * if the previous leader was on the other team, takes back that team's point and completion
     * bit before completedGoal credits the new team. Example: with completions 2 and a team 2
     * leader, a team 1 player taking the lead drops completions to 0 and team2Score by 1;
     * completedGoal then sets completions to 1 and adds 1 to team1Score.
     */
    public static void completedOngoingGoal(Player player, Goal goal) {
        // Obtain-more goals keep their leader in obtainMoreGoals, more biomes (48) in
        // moreBiomesLeader and more XP in moreXPLeader.
        Player previousLeader = moreXPLeader;
        if (goal.properties().obtainMore) {
            previousLeader = obtainMoreGoals.get(goal);
            obtainMoreGoals.put(goal, player);
        }
        else if (goal.properties().miscId == 48) {
            previousLeader = moreBiomesLeader;
            moreBiomesLeader = player;
        }
        else {
            moreXPLeader = player;
        }

        if (previousLeader != null && previousLeader.getAttached(LockoutBingo.TEAM) != player.getAttached(LockoutBingo.TEAM)) {
            boolean awardTeam1 = LockoutData.team1.contains(player);

            if (awardTeam1) {
                // Subtracting 2 clears team 2's bit and subtracting 1 clears team 1's bit, the bit
                // the previous leader's completion set.
                completions[goal.index] -= 2;
                team2Score -= 1;
            } else {
                completions[goal.index] -= 1;
                team1Score -= 1;
            }
        }

        completedGoal(player, null, goal);
    }

    /**
     * Completes the misc goal with the given id, which must still be in miscGoals. In blackout
     * with versus or teams the entry stays so the other team can still complete it; otherwise it
     * is removed.
     */
    public static void completedMiscGoal(Player player, int id) {
        completedGoal(player, null, miscGoals.get(id));

        if (gameState != GameState.BLACKOUT || (!versus && !teams)) {
            miscGoals.remove(id);
        }
    }

    /**
     * Records that player completed goal. It drops the goal from tracking once no one else can
     * earn it, refills the slot in goal rush, updates the completion mask and score, tells every
     * player, and ends the game on a win. list is the category list the goal was found in, or null
     * for goals tracked elsewhere.
     */
    public static void completedGoal(Player player, ArrayList<?> list, Goal goal) {
        // Handle opponent goals (configured as "negative" goals)
        boolean opponent = goal.properties().opponent;
        // Read before this completion is added, so 3 here means both teams had already completed
        // the goal.
        int completed = completions[goal.index];
        if (list != null) {
            // Outside blackout, or in blackout with neither versus nor teams, a goal is done after
            // one completion. In versus or teams blackout it stays listed until both bits are set.
            if (gameState != GameState.BLACKOUT || (!versus && !teams) || completed == 3) {
                list.remove(goal);
            }
        }
        else if (gameState == GameState.BLACKOUT && (versus || teams) && completed == 3) {
            // Goals passed without a list have their sound and misc entries removed under the same
            // blackout rule.
            if (goal.properties().sound) {
                soundGoals.remove(goal.properties().playSound);
            }
            if (goal.properties().miscId > 0) {
                miscGoals.remove(goal.properties().miscId);
            }
        }

        // A plain completion is worth 1. A goal rush bonus goal adds its bonus points once and
        // then loses its bonus flag.
        int pointsScored = 1;
        Goal nextGoal = null;
        if (gameState == GameState.GOAL_RUSH) {
            // Handle bonus goals
            if (goal.bonus) {
                pointsScored += goal.bonusPoints;
                goal.setBonus(false);

                --bonuses;
            }

            // When the queue is empty, Goal.EMPTY takes the slot, and no tooltips or next-goal
            // name are sent for it.
            if (goalOrder.isEmpty()) {
                nextGoal = Goal.EMPTY;
            }
            else {
                nextGoal = goals.get(goalOrder.removeFirst());
            }
            // The replacement takes the completed goal's slot index, so board positions stay
            // fixed.
            nextGoal.setIndex(goal.index);
            boardGoals.set(goal.index, nextGoal);
            LockoutClientData.setItem(goal, true);

            // Passing false keeps refills out of the generation-only counters.
            addGoalToGroup(nextGoal, false);

            ClientGoalUpdatePacket goalUpdatePacket = new ClientGoalUpdatePacket(nextGoal, true);
            Goal finalNextGoal = nextGoal;
            forEachPlayer((teamPlayer) -> {
                if (teamPlayer instanceof ServerPlayer serverPlayer) {
                    ServerPlayNetworking.send(serverPlayer, goalUpdatePacket);
                    if (finalNextGoal != Goal.EMPTY) syncGoalTooltips(serverPlayer, finalNextGoal);
                }
            });
        }

        int team = player.getAttachedOrCreate(LockoutBingo.TEAM);
        // completions holds one byte per slot: bit 1 for team 1, bit 2 for team 2, and 3 for both.
        // teamId is the bit to set. An opponent goal credits the other team, so a team 1 player
        // failing one gives teamId 2.
        int teamId = opponent ? (team == 1 ? 2 : 1) : (int) Math.pow(2, team - 1);
        // Early return if no change (Shouldn't Occur)
        if ((completions[goal.index] & teamId) == teamId) {
            return;
        }
        boolean awardTeam1 = team == 1;
        if (opponent) {
            awardTeam1 = !awardTeam1;
        }

        // Team 1 adds 1 and team 2 adds 2 to the mask, matching teamId. In goal rush the mask is
        // left unchanged here.
        if (awardTeam1) {
            if (gameState != GameState.GOAL_RUSH) {
                completions[goal.index] += 1;
            }
            team1Score += pointsScored;
        }
        else {
            if (gameState != GameState.GOAL_RUSH) {
                completions[goal.index] += 2;
            }
            team2Score += pointsScored;
        }

        // Outside goal rush the game ends when a score equals the mode's pointsToWin exactly.
        boolean gameOver = team1Score == LockoutData.gameState.pointsToWin() ||
                team2Score == LockoutData.gameState.pointsToWin();

        if (gameState == GameState.GOAL_RUSH) {
            LockoutWorldData data = LockoutWorldData.load(player.level().getServer());
            // The score condition needs at least goalRushScore. The timer condition ends the game
            // only after endGame has set suddenDeath on a tie, so the next completion wins.
            if (data.getGoalRushWinCondition().equals("score")) {
                int score = data.getGoalRushScore();
                gameOver = team1Score >= score || team2Score >= score;
            }
            else {
                gameOver = suddenDeath;
            }
        }

        // Setup message
        MutableComponent playerName = player.getName().copy()
                .withColor(team == 1 ? TextColor.BLUE : TextColor.RED)
                .withStyle(Style.EMPTY.withHoverEvent(new HoverEvent.ShowText(Component.literal(String.format("Team %s", team)))));
        // The player name is blue for team 1 and red otherwise, with a hover showing the team
        // number. A bonus completion shows the goal name in gold with its bonus text on hover.
        MutableComponent goalName = goal.mutable();
        if (pointsScored > 1) {
            goalName = goalName.copy().withColor(TextColor.GOLD).withStyle(Style.EMPTY.withHoverEvent(new HoverEvent.ShowText(goal.bonusComponent())));
        }
        MutableComponent goalFailedMessage = Component.translatable("chat.lockoutbingo.goal_failed", playerName, goalName);
        MutableComponent goalCompletedMessage = Component.translatable("chat.lockoutbingo.goal_completed", playerName, goalName);
        // One packet with both scores, the remaining sounds and the full mask is sent to every
        // server player.
        ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(team1Score, team2Score, soundGoals, completions, true, gameOver, false);

        forEachPlayer((teamPlayer) -> {
            // Opponent goals are announced as failed by the player who triggered them.
            if (opponent) {
                teamPlayer.sendSystemMessage(goalFailedMessage);
            } else {
                teamPlayer.sendSystemMessage(goalCompletedMessage);
            }

            if (teamPlayer instanceof ServerPlayer serverPlayer) {
                ServerPlayNetworking.send(serverPlayer, packet);
            }
        });

        if (gameOver) {
            LockoutData.endGame();
        }
        else if (nextGoal != null && nextGoal != Goal.EMPTY) {
            // Each refill adds 2 to nextGoalTimer and records the new goal's name.
            nextGoalTimer += 2;
            nextGoalName = nextGoal.mutable().copy().withColor(TextColor.WHITE);
        }
    }

    /**
     * Announces the result and clears gameStarted. A goal rush tie instead starts sudden death and
     * returns with the game still running.
     */
    public static void endGame() {
        if (gameState == GameState.GOAL_RUSH && team1Score == team2Score) {
            MutableComponent message = Component.literal("Tied score, ")
                    .append(Component.literal("Sudden Death!").withStyle(ChatFormatting.BOLD, ChatFormatting.DARK_RED))
                    .append(Component.literal(" Next point wins the game").withStyle(ChatFormatting.RESET));

            forEachPlayer((player) ->
                    player.sendSystemMessage(message)
            );

            suddenDeath = true;
            return;
        }

        if (gameState == GameState.BLACKOUT) {
            forEachPlayer((teamPlayer) -> teamPlayer.sendSystemMessage(Component.literal("Blackout complete!")
                    .withStyle(ChatFormatting.BOLD, ChatFormatting.DARK_PURPLE)));
        }
        else {
            // When neither coop nor teams is set, the winner is named by the first player of their
            // side; team play says Blue Team or Red Team. When team 1 is not ahead, the red side
            // is named, and in coop that side is also named by its first player.
            String winner = team1Score > team2Score ? !coop && !teams ? team1.getFirst().getGameProfile().name() : "Blue Team" :
                    teams ? "Red Team" : team2.getFirst().getGameProfile().name();
            ChatFormatting textColor = team1Score > team2Score ? ChatFormatting.BLUE : ChatFormatting.RED;
            MutableComponent winText = Component.literal(winner + " has won the game!")
                    .withStyle(ChatFormatting.BOLD, textColor);

            forEachPlayer((player) -> player.sendSystemMessage(winText));
        }

        gameStarted = false;
    }

    /**
     * Visits team1, then team2.
     */
    public static void forEachPlayer(Consumer<Player> consumer) {
        team1.forEach(consumer);
        team2.forEach(consumer);
    }

    /**
     * Sends one player the progress lines for a goal that just filled a slot, so it shows their
     * progress so far. Lines keep insertion order, and only one kind of progress is built, picked
     * by the first matching property. Example: an eat goal with eatCount 5, after two foods eaten,
     * sends "(1/5)" and "(2/5)" lines.
     */
    private static void syncGoalTooltips(ServerPlayer player, Goal goal) {
        LinkedHashMap<String, Component> tooltips = new LinkedHashMap<>();

        if (goal.properties().eatCount > 1) {
            int i = 0;
            // The per-player sets come from resetPlayer. HashSet order is not defined, so the
            // numbering only counts entries.
            for (Item item : eatenFoods.get(player.getUUID())) {
                tooltips.put("item_" + i, Component.literal(String.format("(%d/%d) %s", i + 1, goal.properties().eatCount, item.components().getOrDefault(DataComponents.ITEM_NAME, CommonComponents.EMPTY).getString())).withColor(TextColor.GRAY));
                ++i;
            }
        }
        else if (goal.properties().breedCount > 1) {
            int i = 0;
            for (EntityType<?> animal : bredAnimals.get(player.getUUID())) {
                tooltips.put("bred_" + i, Component.literal(String.format("(%d/%d) %s", i + 1, goal.properties().breedCount, animal.getDescription().getString())).withColor(TextColor.GRAY));
                ++i;
            }
        }
        else if (goal.properties().kill) {
            String tag = goal.properties().killTag;
            if (goal.tagOp().limit.contains(GoalTag.UNIQUE)) {
                // Unique-kill goals list distinct mob types from the any or hostile set; other
                // tags give an empty set and no lines.
                Set<EntityType<?>> set = tag.equals("any") ? killedMobs.get(player.getUUID()) :
                        tag.equals("hostile") ? killedHostiles.get(player.getUUID()) :
                                Set.of();
                int i = 0;
                for (EntityType<?> entity : set) {
                    tooltips.put("killed_" + i, Component.literal(String.format("(%d/%d) %s", i + 1, goal.properties().killCount, entity.getDescription().getString())).withColor(TextColor.GRAY));
                    ++i;
                }
            }
            else {
                if (goal.properties().killCount > 1) {
                    // Counted kills apply only to undead and arthropod tags. Other tags get -1,
                    // and a count of 0 or 1 shows nothing.
                    int count = tag.equals("undead") ? killedUndead.get(player.getUUID()) :
                            tag.equals("arthropod") ? killedArthropods.get(player.getUUID()) : -1;

                    if (count > 1) {
                        tooltips.put("translatable_kill_count", Component.translatable("tooltip.lockoutbingo.kill_count", count).withColor(TextColor.GRAY));
                    }
                }
            }
        }
        else if (goal.properties().advancementCount > 0) {
            // Advancement progress shows once at least one advancement is completed.
            int count = advancementsCompleted.get(player.getUUID());
            if (count > 0) {
                tooltips.put("translatable_advancement_count", Component.translatable("tooltip.lockoutbingo.advancement_count", count).withColor(TextColor.GRAY));
            }
        }

        // Sent even when the map is empty, keyed by the goal's slot.
        ServerPlayNetworking.send(player, new ClientGoalTooltipMapPacket(goal.index, tooltips));
    }

    /**
     * Puts a server player back to a fresh state for a new round. That means no experience, full
     * health, 20 food and 5 saturation, no effects, and optionally an empty inventory.
     * Advancements and stats are reloaded, and every per-player map gets an empty progress entry.
     * Other Player instances are left as they are.
     */
    public static void resetPlayer(Player player, LockoutWorldData data) {
        if (player instanceof ServerPlayer serverPlayer) {
            // Experience
            serverPlayer.experienceLevel = 0;
            serverPlayer.totalExperience = 0;
            serverPlayer.experienceProgress = 0.0F;

            // Max Health/Hunger
            serverPlayer.setHealth(serverPlayer.getMaxHealth());
            serverPlayer.getFoodData().setFoodLevel(20);
            serverPlayer.getFoodData().setSaturation(5.0F);

            // Inventory
            if (data.shouldResetInventory()) {
                serverPlayer.getInventory().clearContent();
            }

            // Status Effects
            serverPlayer.removeAllEffects();

            // Advancements
            resettingPlayer = true;
            // resettingPlayer is raised only around the advancement and stats reload and lowered
            // right after.
            serverPlayer.advancements = serverPlayer.level().getServer().getPlayerList()
                    .getPlayerAdvancements(serverPlayer);
            serverPlayer.stats = serverPlayer.level().getServer().getPlayerList().getPlayerStats(serverPlayer);
            resettingPlayer = false;

            // Statistics
            serverPlayer.getStats().markAllDirty();
            // Marking every stat dirty before sending pushes the full stat set to the client.
            serverPlayer.getStats().sendStats(serverPlayer);

            UUID uuid = serverPlayer.getUUID();
            // Without these entries, the progress lookups in syncGoalTooltips would find no data
            // for this player.
            eatenFoods.put(uuid, new HashSet<>());
            bredAnimals.put(uuid, new HashSet<>());
            killedMobs.put(uuid, new HashSet<>());
            killedHostiles.put(uuid, new HashSet<>());
            killedUndead.put(uuid, 0);
            killedArthropods.put(uuid, 0);
            biomesVisited.put(uuid, new HashSet<>());
            advancementsCompleted.put(uuid, 0);
            pumpkinTime.put(uuid, 0);

            if (!data.shouldLimitDebugging()) {
                LockoutBingo.LOGGER.info("Reset player: {}", serverPlayer.getGameProfile().name());
            }

            // Sent before goals are generated, since setupGame resets players first.
            serverPlayer.sendSystemMessage(Component.literal("Generating goals..."));
        }
    }

    /**
     * Clears the round state for a new game in the given mode. The goals list, locationCache,
     * random, goalOrder and gameStarted are not touched here.
     */
    public static void resetGame(GameState state, MinecraftServer server) {
        gameState = state;
        versus = teams = coop = false;
        team1.clear();
        team2.clear();
        team1Score = team2Score = 0;
        // Bonus flags live on the shared Goal objects, so they must be cleared before the board
        // list is dropped, also after a game that has already ended.
        boardGoals.forEach((g) -> g.setBonus(false));
        boardGoals.clear();
        obtainGoals.clear();
        obtain64Goals.clear();
        obtainMoreGoals.clear();
        moreXPLeader = null;
        wearGoals.clear();
        mineGoals.clear();
        standOnGoals.clear();
        interactGoals.clear();
        destroyGoals.clear();
        eatGoals.clear();
        eatenFoods.clear();
        tameGoals.clear();
        breedGoals.clear();
        bredAnimals.clear();
        killGoals.clear();
        killedMobs.clear();
        killedHostiles.clear();
        killedUndead.clear();
        killedArthropods.clear();
        effectGoals.clear();
        brewGoals.clear();
        structureGoals.clear();
        biomeGoals.clear();
        moreBiomesLeader = null;
        biomesVisited.clear();
        advancementGoals.clear();
        advancementsCompleted.clear();
        statisticGoals.clear();
        soundGoals.clear();
        deathGoals.clear();
        killedByGoals.clear();
        miscGoals.clear();
        pumpkinTime.clear();
        // Only tags with a positive limit are seeded; filterGoal reads these values as remaining
        // slots.
        for (GoalTag tag : GoalTag.values()) {
            if (tag.limit() > 0) {
                tagLimits.put(tag.ordinal(), tag.limit());
            }
        }
        damageGoals = 0;
        travelGoals = 0;
        opponentGoals = 0;
        // A fresh array gives 25 zeroed slots for the new board.
        completions = new byte[25];
        // timer starts at minus the freeze time, so it is negative during the freeze; setupGame
        // checks this to send the countdown message.
        timer = -LockoutWorldData.load(server).getFreezeTime();
        nextGoalTimer = bonusTimer = bonuses = 0;
        suddenDeath = false;
    }
}
