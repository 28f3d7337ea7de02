/*
 * Registers the operator-only "lockoutrule" command, in which each subcommand reads or writes one
 * game setting stored in LockoutWorldData. A bare subcommand goes to queryRule, which reports the
 * current value. Adding an argument goes to that rule's setter, which stores the value and echoes
 * it back. Every handler loads the world data fresh from the server, so the command keeps no state
 * of its own. Changing the search origin also clears LockoutData.cached, the same flag
 * UtilCommand.reloadCache clears before it runs a seed search.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.DifficultyFilter;
import com.bravonix.lockout.util.DistanceTypeFilter;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class RulesCommand {
   /**
    * Each rule literal has two paths: with no argument it queries, and its child argument or
    * literal sets the value. Permission level 2 is required once at the root for the whole tree.
    * The parser enforces the numeric limits before any handler runs, so a filter distance of 99 or
    * a freeze time of -1 is rejected. Enum choices are literals built from the lowercased constant
    * names, for example DistanceTypeFilter.CIRCULAR becomes the word "circular". Renaming a
    * constant therefore changes the command syntax.
    */
   public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
      dispatcher.register(Commands.literal("lockoutrule")
         .requires(Commands.hasPermission(2))
         .then(Commands.literal("enable_goal_filter")
            .executes(c -> queryRule(c.getSource(), "enable_goal_filter"))
            .then(Commands.argument("value", BoolArgumentType.bool())
               .executes(c -> enableFilter(c.getSource(), BoolArgumentType.getBool(c, "value")))
            )
         )
         .then(Commands.literal("filter_distance")
            .executes(c -> queryRule(c.getSource(), "filter_distance"))
            .then(Commands.argument("distance", IntegerArgumentType.integer(100))
               .executes(c -> filterDistance(c.getSource(), IntegerArgumentType.getInteger(c, "distance")))
            )
         )
         .then(Commands.literal("filter_distance_type")
            .executes(c -> queryRule(c.getSource(), "filter_distance_type"))
            .then(Commands.literal(DistanceTypeFilter.CIRCULAR.toString().toLowerCase())
               .executes(c -> filterDistanceType(c.getSource(), DistanceTypeFilter.CIRCULAR))
            )
            .then(Commands.literal(DistanceTypeFilter.SQUARE.toString().toLowerCase())
               .executes(c -> filterDistanceType(c.getSource(), DistanceTypeFilter.SQUARE))
            )
         )
         .then(Commands.literal("filter_search_origin")
            .executes(c -> queryRule(c.getSource(), "filter_search_origin"))
            .then(Commands.argument("origin", BlockPosArgument.blockPos())
               .executes(c -> filterSearchOrigin(c.getSource(), BlockPosArgument.getLoadedBlockPos(c, "origin")))
            )
         )
         .then(Commands.literal("freeze_time")
            .executes(c -> queryRule(c.getSource(), "freeze_time"))
            .then(Commands.argument("seconds", IntegerArgumentType.integer(0))
               .executes(c -> freezeTime(c.getSource(), IntegerArgumentType.getInteger(c, "seconds")))
            )
         )
         .then(Commands.literal("goal_difficulty_filter")
            .executes(c -> queryRule(c.getSource(), "goal_difficulty_filter"))
            .then(Commands.literal(DifficultyFilter.EASY.toString().toLowerCase())
               .executes(c -> goalDifficulty(c.getSource(), DifficultyFilter.EASY))
            )
            .then(Commands.literal(DifficultyFilter.NORMAL.toString().toLowerCase())
               .executes(c -> goalDifficulty(c.getSource(), DifficultyFilter.NORMAL))
            )
            .then(Commands.literal(DifficultyFilter.HARD.toString().toLowerCase())
               .executes(c -> goalDifficulty(c.getSource(), DifficultyFilter.HARD))
            )
            .then(Commands.literal(DifficultyFilter.RANDOM.toString().toLowerCase())
               .executes(c -> goalDifficulty(c.getSource(), DifficultyFilter.RANDOM))
            )
         )
         .then(Commands.literal("limit_debugging_info")
            .executes(c -> queryRule(c.getSource(), "limit_debugging_info"))
            .then(Commands.argument("value", BoolArgumentType.bool())
               .executes(c -> limitDebugging(c.getSource(), BoolArgumentType.getBool(c, "value")))
            )
         )
         .then(Commands.literal("reset_inventory")
            .executes(c -> queryRule(c.getSource(), "reset_inventory"))
            .then(Commands.argument("value", BoolArgumentType.bool())
               .executes(c -> resetInventory(c.getSource(), BoolArgumentType.getBool(c, "value")))
            )
         )
      );
   }

   /**
    * The id is always one of the literal names passed in by register. Any id with no case here
    * falls to the default and reports reset_inventory. A new rule added to register therefore
    * needs its own case in this switch.
    */
   private static int queryRule(CommandSourceStack source, String id) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      String value = switch (id) {
         case "enable_goal_filter" -> "" + data.shouldFilterGoals();
         case "filter_distance" -> "" + data.getFilterDistance();
         case "filter_distance_type" -> data.getDistanceTypeFilter().toString();
         case "filter_search_origin" -> displayPos(data.getFilterSearchOrigin());
         // Picks singular or plural, so 1 shows as "1 second" and 0 or 30 as "0 seconds" or "30
         // seconds".
         case "freeze_time" -> data.getFreezeTime() + (data.getFreezeTime() == 1 ? " second" : " seconds");
         case "goal_difficulty_filter" -> data.getDifficultyFilter().toString();
         case "limit_debugging_info" -> "" + data.shouldLimitDebugging();
         default -> "" + data.shouldResetInventory();
      };
      // The true flag lets the feedback also be broadcast to other operators, not only the sender.
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.query", id, value), true);
      return 1;
   }

   /**
    * Writes the boolean straight through and echoes it as text, for example "true".
    */
   private static int enableFilter(CommandSourceStack source, boolean value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setEnableGoalFilter(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "enable_goal_filter", "" + value), true);
      return 1;
   }

   /**
    * The value is already at least 100 because of the argument bound in register.
    */
   private static int filterDistance(CommandSourceStack source, int value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setFilterDistance(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "filter_distance", value), true);
      return 1;
   }

   /**
    * The confirmation reads the type back from the data after setting it. What the player sees is
    * therefore what was stored, not just the argument.
    */
   private static int filterDistanceType(CommandSourceStack source, DistanceTypeFilter value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setDistanceTypeFilter(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "filter_distance_type", data.getDistanceTypeFilter().toString()), true);
      return 1;
   }

   /**
    * The old origin is captured before the overwrite so the two can be compared afterwards.
    */
   private static int filterSearchOrigin(CommandSourceStack source, BlockPos pos) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      BlockPos oldPos = data.getFilterSearchOrigin();
      data.setFilterSearchOrigin(pos);

      // Only a real change of position clears the cache. Setting the same origin again leaves
      // cached seed data in place.
      if (!pos.equals(oldPos)) {
         LockoutData.cached = false;
      }

      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "filter_search_origin", displayPos(pos)), true);
      return 1;
   }

   /**
    * Zero is accepted, since the argument's lower bound is 0. The echo uses the same
    * singular/plural rule as queryRule.
    */
   private static int freezeTime(CommandSourceStack source, int value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setFreezeTime(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "freeze_time", value + (value == 1 ? " second" : " seconds")), true);
      return 1;
   }

   /**
    * Like filterDistanceType, the confirmation shows the difficulty as read back from the data.
    */
   private static int goalDifficulty(CommandSourceStack source, DifficultyFilter value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setDifficultyFilter(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "goal_difficulty", data.getDifficultyFilter().toString()), true);
      return 1;
   }

   /**
    * Stores the flag and echoes it as "true" or "false".
    */
   private static int limitDebugging(CommandSourceStack source, boolean value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setLimitDebuggingInfo(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "limit_debugging_info", "" + value), true);
      return 1;
   }

   /**
    * Stores the flag and echoes it as "true" or "false".
    */
   private static int resetInventory(CommandSourceStack source, boolean value) {
      LockoutWorldData data = LockoutWorldData.load(source.getServer());
      data.setResetInventory(value);
      source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.rules.set", "reset_inventory", "" + value), true);
      return 1;
   }

   /**
    * Formats a position as comma-separated coordinates, for example x=10, y=64, z=-5 gives "10,
    * 64, -5".
    */
   private static String displayPos(BlockPos pos) {
      return pos.getX() + ", " + pos.getY() + ", " + pos.getZ();
   }
}
