/*
 * Registers the /lockout command. It offers only versus and team starts, with no solo or co-op
 * branch, and both forward to ModCommands with GameState.LOCKOUT.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.bravonix.lockout.util.GameState;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.TeamArgument;

public class LockoutCommand {

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

		// The command tree here matches the versus and teams branches of /blackout and /goalrush;
		// only the game state passed on differs.
		dispatcher.register(Commands.literal("lockout")
				.then(Commands.literal("versus").then(Commands.argument("player1", EntityArgument.player())
						.then(Commands.argument("player2", EntityArgument.player())
								.executes(c -> ModCommands.startVersusGame(c.getSource(), EntityArgument.getPlayer(c, "player1"), EntityArgument.getPlayer(c, "player2"), GameState.LOCKOUT)))))
				.then(Commands.literal("teams").then(Commands.argument("team1", TeamArgument.team())
						.then(Commands.argument("team2", TeamArgument.team())
								.executes(c -> ModCommands.startTeamGame(c.getSource(), TeamArgument.getTeam(c, "team1"), TeamArgument.getTeam(c, "team2"), GameState.LOCKOUT)))))
		);
	}
}
