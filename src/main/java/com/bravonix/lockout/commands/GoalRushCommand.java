/*
 * Registers the /goalrush command: the same four start modes as /blackout, plus a win_condition
 * branch. That branch reads and writes the persisted goal-rush settings in LockoutWorldData. A win
 * condition is either a target score or a time limit in seconds. Each change is confirmed to the
 * sender with a readable summary built by displaySetting.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.util.GameState;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.TeamArgument;
import net.minecraft.network.chat.Component;

public class GoalRushCommand {

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

		// Under win_condition, the bare literal only reports the current setting. The bare "score"
		// or "timer" literal switches the condition without changing the stored value. Adding a
		// value of at least 1 both switches the condition and stores the value.
		dispatcher.register(Commands.literal("goalrush")
				.then(Commands.literal("solo").executes(c -> ModCommands.startSoloGame(c.getSource(), GameState.GOAL_RUSH)))
				.then(Commands.literal("versus").then(Commands.argument("player1", EntityArgument.player())
						.then(Commands.argument("player2", EntityArgument.player())
								.executes(c -> ModCommands.startVersusGame(c.getSource(), EntityArgument.getPlayer(c, "player1"), EntityArgument.getPlayer(c, "player2"), GameState.GOAL_RUSH)))))
				.then(Commands.literal("coop").then(Commands.argument("team", TeamArgument.team())
						.executes(c -> ModCommands.startCoopGame(c.getSource(), TeamArgument.getTeam(c, "team"), GameState.GOAL_RUSH))))
				.then(Commands.literal("teams").then(Commands.argument("team1", TeamArgument.team())
						.then(Commands.argument("team2", TeamArgument.team())
								.executes(c -> ModCommands.startTeamGame(c.getSource(), TeamArgument.getTeam(c, "team1"), TeamArgument.getTeam(c, "team2"), GameState.GOAL_RUSH)))))
				.then(Commands.literal("win_condition").executes(c -> querySetting(c.getSource(), "condition"))
						.then(Commands.literal("score").executes(c -> querySetting(c.getSource(), "score"))
								.then(Commands.argument("score", IntegerArgumentType.integer(1)).executes(c -> setSetting(c.getSource(), "score", IntegerArgumentType.getInteger(c, "score")))))
						.then(Commands.literal("timer").executes(c -> querySetting(c.getSource(), "timer"))
								.then(Commands.argument("seconds", IntegerArgumentType.integer(1)).executes(c -> setSetting(c.getSource(), "timer", IntegerArgumentType.getInteger(c, "seconds")))))
				)
		);
	}

	/**
	 * Returns 1 for Brigadier's success count. The feedback key is "set" when the condition was
	 * switched and "query" when it was only read.
	 */
	private static int querySetting(CommandSourceStack source, String setting) {

		LockoutWorldData data = LockoutWorldData.load(source.getServer());
		boolean set = !setting.equals("condition");
		if (set) { data.setGoalRushWinCondition(setting); }

		source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.goalrush.settings." + (set ? "set" : "query"), displaySetting(data)), true);
		return 1;
	}

	/**
	 * The condition is switched before the value is stored, so setting a value always makes it the
	 * active win condition.
	 */
	private static int setSetting(CommandSourceStack source, String setting, int value) {

		LockoutWorldData data = LockoutWorldData.load(source.getServer());
		data.setGoalRushWinCondition(setting);
		if (setting.equals("score")) { data.setGoalRushScore(value); }
		else { data.setGoalRushTimer(value); }

		source.sendSuccess(() -> Component.translatable("commands.lockoutbingo.goalrush.settings.set", displaySetting(data)), true);
		return 1;
	}

	/**
	 * A score condition is reported with singular or plural points. Any other condition is
	 * reported as a duration.
	 */
	private static String displaySetting(LockoutWorldData data) {

		String condition = data.getGoalRushWinCondition();
		if (condition.equals("score")) { return (data.getGoalRushScore() + (data.getGoalRushScore() == 1 ? " point" : " points")); }

		int timer = data.getGoalRushTimer();
		// Splits the seconds into hours, minutes and seconds and joins only the non-zero parts.
		// For example, 3725 reads "1 hour, 2 minutes, 5 seconds" and 3600 reads "1 hour".
		int seconds = (timer % 60);
		int minutes = (timer / 60) % 60;
		int hours = (timer / 3600);
		String text = "";

		if (seconds > 0) { text = seconds + (seconds == 1 ? " second" : " seconds"); }
		if (minutes > 0) { text = minutes + (minutes == 1 ? " minute" : " minutes") + (text.isEmpty() ? "" : ", " + text); }
		if (hours > 0) { text = hours + (hours == 1 ? " hour" : " hours") + (text.isEmpty() ? "" : ", " + text); }

		return text;
	}
}
