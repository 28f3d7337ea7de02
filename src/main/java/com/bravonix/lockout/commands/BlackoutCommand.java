/*
 * Registers the /blackout command, which offers solo, versus, co-op and team starts. Each branch
 * parses its player or team arguments and passes them, with GameState.BLACKOUT, to the shared
 * start methods in ModCommands. Validation and game setup happen entirely there.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.bravonix.lockout.util.GameState;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.TeamArgument;

public class BlackoutCommand {

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

		// Solo takes no argument and uses the command source's own player. Versus takes two player
		// selectors, coop takes one scoreboard team, and teams takes two.
		dispatcher.register(Commands.literal("blackout")
				.then(Commands.literal("solo").executes(c -> ModCommands.startSoloGame(c.getSource(), GameState.BLACKOUT)))
				.then(Commands.literal("versus").then(Commands.argument("player1", EntityArgument.player())
						.then(Commands.argument("player2", EntityArgument.player())
								.executes(c -> ModCommands.startVersusGame(c.getSource(), EntityArgument.getPlayer(c, "player1"), EntityArgument.getPlayer(c, "player2"), GameState.BLACKOUT)))))
				.then(Commands.literal("coop").then(Commands.argument("team", TeamArgument.team())
						.executes(c -> ModCommands.startCoopGame(c.getSource(), TeamArgument.getTeam(c, "team"), GameState.BLACKOUT))))
				.then(Commands.literal("teams").then(Commands.argument("team1", TeamArgument.team())
						.then(Commands.argument("team2", TeamArgument.team())
								.executes(c -> ModCommands.startTeamGame(c.getSource(), TeamArgument.getTeam(c, "team1"), TeamArgument.getTeam(c, "team2"), GameState.BLACKOUT)))))
		);
	}
}
