/*
 * Registers the five command groups with one dispatcher call and provides a helper that copies a
 * scoreboard team's members into a player list.
 */
package com.bravonix.lockout.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class LBCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        BaseCommands.register(dispatcher);
        BlackoutCommand.register(dispatcher);
        GoalRushCommand.register(dispatcher);
        LockoutCommand.register(dispatcher);
        RulesCommand.register(dispatcher);
    }

    /**
     * Resolves each name on the scoreboard team to an online player and appends it to team. It
     * stops at the first name with no online player and returns that name, keeping the players
     * already added; otherwise it returns an empty string.
     */
    public static String addPlayersToTeam(MinecraftServer server, PlayerTeam playerTeam, ArrayList<Player> team) {
        for (String player : playerTeam.getPlayers()) {
            if (server.getPlayerList().getPlayerByName(player) == null) return player;
            team.add(server.getPlayerList().getPlayerByName(player));
        }
        return "";
    }
}
