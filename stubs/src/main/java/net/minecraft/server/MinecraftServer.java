// Stand-in for the host (shared/STANDIN.md): the integrated server: the overworld, players, teams, saved data, commands and the tick.
package net.minecraft.server;

import com.mojang.datafixers.DataFixer;

import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.commands.HostCommands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final Path worldDir;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList(this);
    private final Scoreboard scoreboard = new Scoreboard();
    private final DimensionDataStorage dataStorage;
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final DataFixer fixerUpper = new DataFixer();
    private final Commands commands = new Commands();
    /** What else runs each tick: the start command ticks the local client here. */
    public Runnable afterTick = () -> { };

    public MinecraftServer(Path worldDir, long seed) {
        this.worldDir = worldDir;
        this.overworld = new ServerLevel(this, seed);
        this.dataStorage = new DimensionDataStorage(getWorldPath(LevelResource.DATA_DIR));
    }

    /** Loads the biome tags, registers the commands and tells the mods the server has started. */
    public void start() {
        net.minecraft.tags.TagLoader.loadBiomeTags();
        HostCommands.register(commands.getDispatcher());
        // Registry access and environment are null here, where the game passes real values.
        CommandRegistrationCallback.EVENT.invoker().register(commands.getDispatcher(), null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** One game tick. */
    public void tickServer() {
        // Only the start event fires here; the game also fires END_SERVER_TICK after each tick.
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
    }

    /** One tick of the whole game: the server, then whatever else runs with it. */
    public void tick() {
        tickServer();
        afterTick.run();
    }

    /** Saves what changed. */
    public void stop() {
        dataStorage.saveAndJoin();
        playerList.saveAll();
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }

    public DataFixer getFixerUpper() {
        return fixerUpper;
    }

    public Commands getCommands() {
        return commands;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldDir.resolve(resource.id());
    }

    private final WorldGenSettings worldGenSettings = new WorldGenSettings(new WorldOptions());

    public WorldGenSettings getWorldGenSettings() {
        return worldGenSettings;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4);
    }
}
