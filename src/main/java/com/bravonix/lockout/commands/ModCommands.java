/*
 * Registers every command tree and holds the shared start routines they call. Each start method
 * follows the same order: validate the arguments, call LockoutData.resetGame with the chosen mode,
 * and set the mode flag. It then fills LockoutData.team1 and team2 and finally calls
 * LockoutData.setupGame. The methods return 1 on success and -1 after sending a failure message.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.TeamColor;

public class ModCommands {

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

		BlackoutCommand.register(dispatcher);
		GoalRushCommand.register(dispatcher);
		LockoutCommand.register(dispatcher);
		RulesCommand.register(dispatcher);
		UtilCommand.register(dispatcher);
	}

	/**
	 * The assert runs only when assertions are enabled. With assertions off, a non-player source
	 * would add null to team1.
	 */
	public static int startSoloGame(CommandSourceStack source, GameState gameState) {

		ServerPlayer player = source.getPlayer();
		assert player != null;
		// The reset must come before any players are added to the team lists, which the game setup
		// reads.
		LockoutData.resetGame(gameState, source.getServer());
		LockoutData.team1.add(player);
		LockoutData.setupGame(source);
		return 1;
	}

	public static int startVersusGame(CommandSourceStack source, ServerPlayer player1, ServerPlayer player2, GameState gameState) {

		if (player1.equals(player2)) {
			source.sendFailure(Component.literal("Cannot start a game against the same player"));
			return -1;
		}
		LockoutData.resetGame(gameState, source.getServer());
		LockoutData.versus = true;
		LockoutData.team1.add(player1);
		LockoutData.team2.add(player2);
		LockoutData.setupGame(source);
		return 1;
	}

	public static int startCoopGame(CommandSourceStack source, PlayerTeam team, GameState gameState) {

		// The size check counts the names on the scoreboard team, whether or not those players are
		// online; addPlayersToTeam then checks they are online.
		if (team.getPlayers().size() < 2) {
			source.sendFailure(Component.literal("Cannot start a co-op game with a team containing less than 2 players"));
			return -1;
		}

		LockoutData.resetGame(gameState, source.getServer());
		LockoutData.coop = true;

		MinecraftServer server = source.getLevel().getServer();
		// The co-op team is coloured blue, like team1 in a team game, and the HUD shows team1's
		// score in blue.
		team.setColor(Optional.of(TeamColor.BLUE));

		String playerError = addPlayersToTeam(server, team, LockoutData.team1);
		if (!playerError.isEmpty()) {
			source.sendFailure(Component.literal(String.format("A team contains a non-existent player: %s", playerError)));
			return -1;
		}
		LockoutData.setupGame(source);
		return 1;
	}

	public static int startTeamGame(CommandSourceStack source, PlayerTeam team1, PlayerTeam team2, GameState gameState) {

		if (team1.equals(team2)) {
			source.sendFailure(Component.literal("Cannot start a game against the same team"));
			return -1;
		}

		LockoutData.resetGame(gameState, source.getServer());
		LockoutData.teams = true;

		MinecraftServer server = source.getLevel().getServer();
		team1.setColor(Optional.of(TeamColor.BLUE));

		// A failure here comes after resetGame has already run, so setupGame is skipped but the
		// reset still stands, and team1 may be partly filled.
		String playerError = addPlayersToTeam(server, team1, LockoutData.team1);
		team2.setColor(Optional.of(TeamColor.RED));
		// Team2 is filled only if every member of team1 was found online. Otherwise the first
		// error is kept.
		playerError = playerError.isEmpty() ? addPlayersToTeam(server, team2, LockoutData.team2) : playerError;
		if (!playerError.isEmpty()) {
			source.sendFailure(Component.literal(String.format("A team contains a non-existent player: %s", playerError)));
			return -1;
		}
		LockoutData.setupGame(source);
		return 1;
	}

	/**
	 * Adds each named team member who is online to teamList. It stops at the first name with no
	 * online player and returns that name, so earlier members remain in the list. An empty return
	 * string means every member was added.
	 */
	public static String addPlayersToTeam(MinecraftServer server, PlayerTeam team, ArrayList<Player> teamList) {

		for (String name : team.getPlayers()) {
			if (server.getPlayerList().getPlayerByName(name) == null) { return name; }
			teamList.add(server.getPlayerList().getPlayerByName(name));
		}
		return "";
	}
}
