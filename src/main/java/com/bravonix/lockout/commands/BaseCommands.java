/*
 * Adds the lockoututil and stopfreeze commands, which let players and operators inspect and
 * override the running game held in the static fields of LockoutData. register builds the
 * Brigadier tree, and each executes lambda unpacks its arguments into one private handler.
 * Handlers report problems through sendFailure and return -1, and return 1 otherwise. Every
 * handler except reloadCache and stopFreeze first requires gameStarted. revokeGoal, addScore and
 * subtractScore then build one ClientLockoutUpdatePacket from the new state and send it to the
 * server players of both teams.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.util.GameState;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

public class BaseCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission is checked per node: reloadcache, goal, score and compass with a player
        // argument need gamemaster level, while bare compass is open to anyone and targets the
        // caller. goalId is bounded to 0–24 because it indexes LockoutData.completions and
        // boardGoals directly. team is 1 or 2 and count is 1–63, and the shorter form of add and
        // subtract uses a count of 1.
        dispatcher.register(literal("lockoututil")
                .then(literal("reloadcache").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> {
                    return reloadCache(context.getSource());
                }))
                .then(literal("compass")
                .executes(context -> {
                    return giveCompass(context.getSource(), null);
                })
                .then(argument("player", EntityArgument.players()).requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> {
                    return giveCompass(context.getSource(), EntityArgument.getPlayers(context, "player"));
                })))
                .then(literal("goal").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(literal("award").then(argument("goalId", IntegerArgumentType.integer(0, 24))
                .then(argument("player", EntityArgument.player())
                .executes(context -> {
                    return awardGoal(context.getSource(), IntegerArgumentType.getInteger(context, "goalId"), EntityArgument.getPlayer(context, "player"));
                }))))
                .then(literal("revoke").then(argument("goalId", IntegerArgumentType.integer(0, 24))
                .executes(context -> {
                    return revokeGoal(context.getSource(), IntegerArgumentType.getInteger(context, "goalId"));
                })))
                )
                .then(literal("score").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(literal("add").then(argument("team", IntegerArgumentType.integer(1, 2))
                .executes(context -> {
                    return addScore(context.getSource(), IntegerArgumentType.getInteger(context, "team"), 1);
                })
                .then(argument("count", IntegerArgumentType.integer(1, 63))
                .executes(context -> {
                    return addScore(context.getSource(), IntegerArgumentType.getInteger(context, "team"), IntegerArgumentType.getInteger(context, "count"));
                }))))
                .then(literal("subtract").then(argument("team", IntegerArgumentType.integer(1, 2))
                .executes(context -> {
                    return subtractScore(context.getSource(), IntegerArgumentType.getInteger(context, "team"), 1);
                })
                .then(argument("count", IntegerArgumentType.integer(1, 63))
                .executes(context -> {
                    return subtractScore(context.getSource(), IntegerArgumentType.getInteger(context, "team"), IntegerArgumentType.getInteger(context, "count"));
                })))))
        );

        dispatcher.register(literal("stopfreeze").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> {
                    return stopFreeze(context.getSource());
                })
        );
    }

    /**
     * Rebuilds the seed cache on demand. It loads the world data, remembers the world's goal
     * filter setting, forces filtering on, clears LockoutData.cached and runs setupCache, then
     * puts the setting back. It returns 1 whatever the search found.
     */
    private static int reloadCache(CommandSourceStack source) {
        LockoutWorldData lockoutWorldData = LockoutWorldData.load(source.getServer());
        boolean originalChoice = lockoutWorldData.shouldFilterGoals();
        lockoutWorldData.setEnableGoalFilter(true); // Filter is forced on while the cache is rebuilt, then restored below

        LockoutData.cached = false;
        // The overlay messages go to a player source only; the console and command blocks get none.
        ServerPlayer player = source.getPlayer();
        if (player != null) player.sendOverlayMessage(Component.literal("Caching seed..."));
        LockoutData.setupCache(source.getServer());
        if (player != null) player.sendOverlayMessage(Component.literal("Finished seed search"));

        lockoutWorldData.setEnableGoalFilter(originalChoice);
        return 1;
    }

    /**
     * targets is null for the bare compass form, so the compass goes to the caller. Blackout
     * without teams is refused. Blackout with teams hands out team compasses, and every other game
     * state hands out versus compasses; for example, two players named in lockout mode each get
     * giveVersusCompass.
     */
    private static int giveCompass(CommandSourceStack source, Collection<ServerPlayer> targets) {
        if (!LockoutData.gameStarted) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
            return -1;
        }

        if (LockoutData.gameState == GameState.BLACKOUT && !LockoutData.teams) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.compass.solo"));
            return -1;
        }

        if (LockoutData.gameState == GameState.BLACKOUT) {
            if (targets != null) targets.forEach(LockoutData::giveTeamCompass);
            else LockoutData.giveTeamCompass(source.getPlayer());
        } else {
            if (targets != null) targets.forEach(LockoutData::giveVersusCompass);
            else LockoutData.giveVersusCompass(source.getPlayer());
        }
        return 1;
    }

    private static int awardGoal(CommandSourceStack source, int id, ServerPlayer player) {
        if (!LockoutData.gameStarted) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
            return -1;
        }

        // A nonzero completions entry means some team already holds this square, so a second award
        // is refused.
        if (LockoutData.completions[id] > 0) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.goal.award.failure"));
            return -1;
        }

        // The goal's properties pick the tracking list passed to completedGoal. Each matching flag
        // overwrites goalArray, so when several flags are set the last one checked wins; for
        // example, a goal marked both mine and kill is completed against killGoals. Sound and misc
        // goals instead remove their key from soundGoals or miscGoals, and no later flag undoes
        // that removal.
        Goal goal = LockoutData.boardGoals.get(id);
        ArrayList<Goal> goalArray = null;
        if (goal.properties().obtain) goalArray = LockoutData.obtainGoals;
        if (goal.properties().obtain64) goalArray = LockoutData.obtain64Goals;
        // Goals flagged obtainMore, or whose name contains have_more_experience, go to
        // completedOngoingGoal, and any list chosen from obtain or obtain64 just above is then
        // dropped.
        if (goal.properties().obtainMore || goal.name().contains("have_more_experience")) LockoutData.completedOngoingGoal(player, goal);
        else {
            if (goal.properties().wear) goalArray = LockoutData.wearGoals;
            if (goal.properties().mine) goalArray = LockoutData.mineGoals;
            if (goal.properties().standOn) goalArray = LockoutData.standOnGoals;
            if (goal.properties().interact) goalArray = LockoutData.interactGoals;
            if (goal.properties().destroy) goalArray = LockoutData.destroyGoals;
            if (goal.properties().eat) goalArray = LockoutData.eatGoals;
            if (goal.properties().tame) goalArray = LockoutData.tameGoals;
            if (goal.properties().breed) goalArray = LockoutData.breedGoals;
            if (goal.properties().kill) goalArray = LockoutData.killGoals;
            if (goal.properties().effect) goalArray = LockoutData.effectGoals;
            if (goal.properties().brew) goalArray = LockoutData.brewGoals;
            if (goal.properties().structure) goalArray = LockoutData.structureGoals;
            if (goal.properties().biome) goalArray = LockoutData.biomeGoals;
            if (goal.properties().advancement) goalArray = LockoutData.advancementGoals;
            if (goal.properties().statistic) goalArray = LockoutData.statisticGoals;
            if (goal.properties().sound) LockoutData.soundGoals.remove(goal.properties().playSound);
            if (goal.properties().die) goalArray = LockoutData.deathGoals;
            if (goal.properties().miscId > 0) LockoutData.miscGoals.remove(Integer.valueOf(goal.properties().miscId));

            LockoutData.completedGoal(player, goalArray, goal);
        }

        return 1;
    }

    private static int revokeGoal(CommandSourceStack source, int id) {
        if (!LockoutData.gameStarted) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
            return -1;
        }

        // completions holds one bit per team: 1 for team 1 and 2 for team 2, so 3 means both teams
        // hold the square. Each set bit takes one point back; for example, an entry of 3 lowers
        // both scores by one, and an entry of 2 lowers only team2Score.
        byte oldComplete = LockoutData.completions[id];
        if (oldComplete == 0) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.goal.revoke.failure"));
            return -1;
        }

        LockoutData.completions[id] = 0;
        if ((oldComplete & 1) == 1) LockoutData.team1Score--;
        if ((oldComplete & 2) == 2) LockoutData.team2Score--;

        Goal goal = LockoutData.boardGoals.get(id);
        LockoutData.addGoalToGroup(goal, false);

        // Unlike the score commands, this packet carries soundGoals as well as scores and
        // completions. The team lists hold Player values, and only those that are ServerPlayer
        // instances receive it.
        ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, LockoutData.soundGoals, LockoutData.completions, false, false, false);
        LockoutData.team1.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });
        LockoutData.team2.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });

        // Passing true lets the success message also be logged and shown to other operators, not
        // only to the caller.
        source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.goal.revoked.success", goal.mutable()), true);

        return 1;
    }

    private static int addScore(CommandSourceStack source, int team, int amount) {
        if (!LockoutData.gameStarted) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
            return -1;
        }

        // Any team value other than 1 goes to team 2, and the 1–2 argument range makes that exact;
        // for example, score add 2 5 raises team2Score by 5. soundGoals is sent as null here.
        if (team == 1) LockoutData.team1Score += amount;
        else LockoutData.team2Score += amount;

        ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, null, LockoutData.completions, false, false, false);
        LockoutData.team1.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });
        LockoutData.team2.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });

        return 1;
    }

    private static int subtractScore(CommandSourceStack source, int team, int amount) {
        if (!LockoutData.gameStarted) {
            source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
            return -1;
        }

        // Uses the same team rule as addScore; for example, score subtract 1 with no count lowers
        // team1Score by 1.
        if (team == 1) LockoutData.team1Score -= amount;
        else LockoutData.team2Score -= amount;

        ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, null, LockoutData.completions, false, false, false);
        LockoutData.team1.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });
        LockoutData.team2.forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) PacketDistributor.sendToPlayer(serverPlayer, packet);
        });

        return 1;
    }

    private static int stopFreeze(CommandSourceStack source) {
        // Only a timer below -1 can be stopped: it is set to -1 and the command succeeds, so -20
        // becomes -1. At -1 or higher there is nothing to stop, and a failure is sent.
        if (LockoutData.timer < -1) {
            LockoutData.timer = -1;
            return 1;
        }
        source.sendFailure(Component.translatable("commands.lockoutbingo.stopfreeze.failure"));
        return -1;
    }
}
