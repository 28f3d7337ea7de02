// Stand-in for the host (shared/STANDIN.md): the few vanilla commands the mod's jobs need from a player:
// /team add|join, /give and /tick step.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public final class HostCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("team").requires(Commands.hasPermission(2))
                .then(Commands.literal("add").then(Commands.argument("team", StringArgumentType.word()).executes(HostCommands::addTeam)))
                .then(Commands.literal("join").then(Commands.argument("team", StringArgumentType.word())
                        .then(Commands.argument("members", StringArgumentType.greedyString()).executes(HostCommands::joinTeam)))));
        dispatcher.register(Commands.literal("give").requires(Commands.hasPermission(2))
                .then(Commands.argument("target", EntityArgument.player()).then(Commands.argument("item", StringArgumentType.word())
                        .executes(context -> give(context, 1))
                        .then(Commands.argument("count", IntegerArgumentType.integer(1))
                                .executes(context -> give(context, IntegerArgumentType.getInteger(context, "count")))))));
        // Here each step runs the server's tick right away, one after another, whatever the tick
        // state; the game's /tick step only works while the game is frozen and spreads the steps
        // over later ticks.
        dispatcher.register(Commands.literal("tick").requires(Commands.hasPermission(3))
                .then(Commands.literal("step").executes(context -> step(context, 1))
                        .then(Commands.argument("time", IntegerArgumentType.integer(1))
                                .executes(context -> step(context, IntegerArgumentType.getInteger(context, "time"))))));
    }

    private static int addTeam(CommandContext<CommandSourceStack> context) {
        String name = StringArgumentType.getString(context, "team");
        Scoreboard scoreboard = context.getSource().getServer().getScoreboard();
        if (scoreboard.getPlayerTeam(name) != null) {
            context.getSource().sendFailure(Component.literal("A team already exists by that name"));
            return 0;
        }
        scoreboard.addPlayerTeam(name);
        context.getSource().sendSuccess(() -> Component.literal("Created team [" + name + "]"), true);
        return 1;
    }

    /**
     * Members are split from plain words and are required; the game's /team join takes score
     * holders, selectors included, and joins the one who ran it when no members are named.
     */
    private static int joinTeam(CommandContext<CommandSourceStack> context) {
        Scoreboard scoreboard = context.getSource().getServer().getScoreboard();
        PlayerTeam team = scoreboard.getPlayerTeam(StringArgumentType.getString(context, "team"));
        if (team == null) {
            context.getSource().sendFailure(Component.literal("Unknown team '" + StringArgumentType.getString(context, "team") + "'"));
            return 0;
        }
        String[] members = StringArgumentType.getString(context, "members").trim().split("\\s+");
        for (String member : members) scoreboard.addPlayerToTeam(member, team);
        context.getSource().sendSuccess(() -> Component.literal("Added " + members.length + " members to team " + team.getName()), true);
        return members.length;
    }

    /**
     * One player and a plain item id are taken here; the game's /give accepts several targets and
     * an item with components.
     */
    private static int give(CommandContext<CommandSourceStack> context, int count) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        ServerPlayer target = EntityArgument.getPlayer(context, "target");
        String id = StringArgumentType.getString(context, "item");
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        if (item == null) {
            context.getSource().sendFailure(Component.literal("Unknown item '" + id + "'"));
            return 0;
        }
        target.getInventory().add(new ItemStack(item, count));
        context.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [" + id + "] to " + target.getGameProfile().name()), true);
        return count;
    }

    private static int step(CommandContext<CommandSourceStack> context, int ticks) {
        for (int i = 0; i < ticks; i++) context.getSource().getServer().tick();
        context.getSource().sendSuccess(() -> Component.literal("Stepping " + ticks + " tick(s)"), true);
        return ticks;
    }
}
