/*
 * Registers "lockoututil" and "stopfreeze", operator tools that act directly on the live game
 * state held in LockoutData's static fields. With them an operator can rebuild the seed cache,
 * award or revoke a board goal, shift team scores, or end a freeze. The goal and score handlers
 * return -1 with a failure message while LockoutData.gameStarted is false. Awarding leaves the
 * scoring to LockoutData.completedGoal or completedOngoingGoal. Revoking and score changes build a
 * ClientLockoutUpdatePacket themselves, carrying both scores and the completions array, and send
 * it to every ServerPlayer visited by LockoutData.forEachPlayer.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.util.SeedSearchUtils;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class UtilCommand {
   public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
      // Permission is required on each subcommand rather than on the root. goalId 0..24 gives 25
      // valid indexes into LockoutData.completions and boardGoals. Team is limited to 1 or 2, and
      // count to 1..63 per call.
      dispatcher.register(Commands.literal("lockoututil")
         .then(Commands.literal("reloadcache")
            .requires(Commands.hasPermission(2))
            .executes(c -> reloadCache(c.getSource()))
         )
         .then(Commands.literal("goal")
            .requires(Commands.hasPermission(2))
            .then(Commands.literal("award")
               .then(Commands.argument("goalId", IntegerArgumentType.integer(0, 24))
                  .then(Commands.argument("player", EntityArgument.player())
                     .executes(c -> awardGoal(c.getSource(), IntegerArgumentType.getInteger(c, "goalId"), EntityArgument.getPlayer(c, "player")))
                  )
               )
            )
            .then(Commands.literal("revoke")
               .then(Commands.argument("goalId", IntegerArgumentType.integer(0, 24))
                  .executes(c -> revokeGoal(c.getSource(), IntegerArgumentType.getInteger(c, "goalId")))
               )
            )
         )
         .then(Commands.literal("score")
            .requires(Commands.hasPermission(2))
            .then(Commands.literal("add")
               .then(Commands.argument("team", IntegerArgumentType.integer(1, 2))
                  .executes(c -> addScore(c.getSource(), IntegerArgumentType.getInteger(c, "team"), 1))
                  .then(Commands.argument("count", IntegerArgumentType.integer(1, 63))
                     .executes(c -> addScore(c.getSource(), IntegerArgumentType.getInteger(c, "team"), IntegerArgumentType.getInteger(c, "count")))
                  )
               )
            )
            .then(Commands.literal("subtract")
               .then(Commands.argument("team", IntegerArgumentType.integer(1, 2))
                  .executes(c -> subtractScore(c.getSource(), IntegerArgumentType.getInteger(c, "team"), 1))
                  .then(Commands.argument("count", IntegerArgumentType.integer(1, 63))
                     .executes(c -> subtractScore(c.getSource(), IntegerArgumentType.getInteger(c, "team"), IntegerArgumentType.getInteger(c, "count")))
                  )
               )
            )
         )
      );

      // A separate top-level command, so it is typed as "/stopfreeze" rather than under
      // lockoututil.
      dispatcher.register(Commands.literal("stopfreeze")
         .requires(Commands.hasPermission(2))
         .executes(c -> stopFreeze(c.getSource()))
      );
   }

   /**
    * Turns the goal filter on for the duration of the search and then restores the saved setting,
    * so the search runs whatever the rule says and the stored rule ends unchanged.
    * LockoutData.cached is cleared before cacheSeed is called. cacheSeed is called inline, and the
    * "Finished" overlay is sent only after it returns.
    */
   private static int reloadCache(CommandSourceStack source) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      boolean filter = data.shouldFilterGoals();
      data.setEnableGoalFilter(true);
      LockoutData.cached = false;
      ServerPlayer player = source.getPlayer();
      // The overlay messages go to the player who ran the command; the console and command blocks
      // get none.
      if (player != null) player.sendOverlayMessage(Component.literal("Caching seed..."));
      SeedSearchUtils.cacheSeed(source.getServer());
      if (player != null) player.sendOverlayMessage(Component.literal("Finished seed search"));
      data.setEnableGoalFilter(filter);
      return 1;
   }

   /**
    * completions[goalId] above zero means some team already holds the goal, so it cannot be
    * awarded twice. The handler picks the LockoutData tracking list that matches the goal's
    * property flags and hands it to completedGoal.
    */
   private static int awardGoal(CommandSourceStack source, int goalId, ServerPlayer player) {
      if (!LockoutData.gameStarted) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
         return -1;
      } else if (LockoutData.completions[goalId] > 0) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.goal.award.failure"));
         return -1;
      }

      Goal goal = LockoutData.boardGoals.get(goalId);
      ArrayList<Goal> list = null;
      // The flags are checked in order and each match overwrites list. If a goal has several
      // flags, the last match wins: a goal flagged both obtain and kill ends with killGoals.
      if (goal.properties().obtain) {
         list = LockoutData.obtainGoals;
      }
      if (goal.properties().obtain64) {
         list = LockoutData.obtain64Goals;
      }

      // Ongoing goals, meaning obtainMore or any name containing "have_more_experience", return
      // here through completedOngoingGoal. They skip the list lookup and every flag check below,
      // including the misc removal.
      if (goal.properties().obtainMore || goal.name().contains("have_more_experience")) {
         LockoutData.completedOngoingGoal(player, goal);
         return 1;
      }
      if (goal.properties().wear) {
         list = LockoutData.wearGoals;
      }
      if (goal.properties().mine) {
         list = LockoutData.mineGoals;
      }
      if (goal.properties().standOn) {
         list = LockoutData.standOnGoals;
      }
      if (goal.properties().interact) {
         list = LockoutData.interactGoals;
      }
      if (goal.properties().destroy) {
         list = LockoutData.destroyGoals;
      }
      if (goal.properties().eat) {
         list = LockoutData.eatGoals;
      }
      if (goal.properties().tame) {
         list = LockoutData.tameGoals;
      }
      if (goal.properties().breed) {
         list = LockoutData.breedGoals;
      }
      if (goal.properties().kill) {
         list = LockoutData.killGoals;
      }
      if (goal.properties().effect) {
         list = LockoutData.effectGoals;
      }
      if (goal.properties().brew) {
         list = LockoutData.brewGoals;
      }
      if (goal.properties().structure) {
         list = LockoutData.structureGoals;
      }
      if (goal.properties().biome) {
         list = LockoutData.biomeGoals;
      }
      if (goal.properties().advancement) {
         list = LockoutData.advancementGoals;
      }
      if (goal.properties().statistic) {
         list = LockoutData.statisticGoals;
      }
      // Sound goals do not set list. Instead the goal's playSound entry is removed from
      // soundGoals, and list keeps whatever an earlier flag set.
      if (goal.properties().sound) {
         LockoutData.soundGoals.remove(goal.properties().playSound);
      }
      if (goal.properties().die) {
         list = LockoutData.deathGoals;
      }
      // A miscId of 0 means there is no misc entry.
      if (goal.properties().miscId > 0) {
         LockoutData.miscGoals.remove(goal.properties().miscId);
      }

      // list is still null here if no list-setting flag matched, and completedGoal receives it as
      // is.
      LockoutData.completedGoal(player, list, goal);
      return 1;
   }

   /**
    * The completions byte is treated as a team bitmask: bit 1 for team 1 and bit 2 for team 2. A
    * value of 3 therefore takes one point from each team when revoked.
    */
   private static int revokeGoal(CommandSourceStack source, int goalId) {
      if (!LockoutData.gameStarted) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
         return -1;
      }
      byte team = LockoutData.completions[goalId];
      if (team == 0) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.goal.revoke.failure"));
         return -1;
      }

      // The slot is cleared before scoring, so a second revoke of the same goal hits the team == 0
      // failure.
      LockoutData.completions[goalId] = 0;
      if ((team & 1) == 1) {
         LockoutData.team1Score--;
      }
      if ((team & 2) == 2) {
         LockoutData.team2Score--;
      }

      Goal goal = LockoutData.boardGoals.get(goalId);
      // The goal is handed back to LockoutData.addGoalToGroup with false after its slot is
      // cleared.
      LockoutData.addGoalToGroup(goal, false);
      // Unlike the score packets, this one carries the current soundGoals list.
      ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, LockoutData.soundGoals, LockoutData.completions, false, false, false);
      LockoutData.forEachPlayer(player -> {
         if (player instanceof ServerPlayer serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, packet);
         }
      });

      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.goal.revoked.success", goal.mutable()), true);
      return 1;
   }

   /**
    * The score is not capped. Each call adds at most 63, but calls stack, for example team 1 at 5
    * plus 3 gives 8. No success message is sent; clients see only the update packet.
    */
   private static int addScore(CommandSourceStack source, int team, int count) {
      if (!LockoutData.gameStarted) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
         return -1;
      }

      if (team == 1) {
         LockoutData.team1Score += count;
      } else {
         LockoutData.team2Score += count;
      }

      // An empty list goes where revokeGoal sends soundGoals.
      ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, List.of(), LockoutData.completions, false, false, false);
      LockoutData.forEachPlayer(player -> {
         if (player instanceof ServerPlayer serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, packet);
         }
      });
      return 1;
   }

   /**
    * The score has no floor, so team 2 at 2 minus 5 becomes -3.
    */
   private static int subtractScore(CommandSourceStack source, int team, int count) {
      if (!LockoutData.gameStarted) {
         source.sendFailure(Component.translatable("commands.lockoutbingo.base.no_game"));
         return -1;
      }

      if (team == 1) {
         LockoutData.team1Score -= count;
      } else {
         LockoutData.team2Score -= count;
      }

      ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, List.of(), LockoutData.completions, false, false, false);
      LockoutData.forEachPlayer(player -> {
         if (player instanceof ServerPlayer serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, packet);
         }
      });
      return 1;
   }

   /**
    * Only a timer below -1 counts as a freeze here. It is set to -1, so -40 becomes -1, while a
    * timer of -1 or higher gets the failure message.
    */
   private static int stopFreeze(CommandSourceStack source) {
      if (LockoutData.timer < -1) {
         LockoutData.timer = -1;
         return 1;
      }

      source.sendFailure(Component.translatable("commands.lockoutbingo.stopfreeze.failure"));
      return -1;
   }
}
