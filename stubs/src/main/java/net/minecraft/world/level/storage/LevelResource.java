// Stand-in for the host (shared/STANDIN.md): a folder in the world's save.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource PLAYER_ADVANCEMENTS_DIR = new LevelResource("advancements");
    public static final LevelResource PLAYER_STATS_DIR = new LevelResource("stats");
    public static final LevelResource DATA_DIR = new LevelResource("data");
}
