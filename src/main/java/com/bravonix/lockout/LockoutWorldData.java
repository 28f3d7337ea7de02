/*
 * Holds the world's game settings as saved data under the mod's `lockout_data` id. These cover
 * goal filtering (distance, distance type, search origin, difficulty), freeze time, debug-info
 * limiting, inventory reset and the goal rush win condition, score and timer. `CODEC` writes and
 * reads all eleven fields by name. `load` returns the stored instance or a new one with defaults.
 * Each setter marks the data dirty so the change is written on the next save.
 */
package com.bravonix.lockout;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.bravonix.lockout.util.DifficultyFilter;
import com.bravonix.lockout.util.DistanceTypeFilter;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class LockoutWorldData extends SavedData {

    private boolean enableGoalFilter;
    private int filterDistance;
    private DistanceTypeFilter distanceTypeFilter;
    private BlockPos filterSearchOrigin;
    private int freezeTime;
    private DifficultyFilter difficultyFilter;
    private boolean limitDebuggingInfo;
    private boolean resetInventory;
    private String goalRushWinCondition;
    private int goalRushScore;
    private int goalRushTimer;

    /**
     * `apply` passes the decoded values to the constructor by position, so the order of this group
     * must match the constructor's parameter order. `fieldOf` makes every key required, so data
     * missing any of them fails to decode.
     */
    public static final Codec<LockoutWorldData> CODEC = RecordCodecBuilder.create(i -> i.group(
        Codec.BOOL.fieldOf("enable_goal_filter").forGetter(LockoutWorldData::shouldFilterGoals),
        Codec.INT.fieldOf("filter_distance").forGetter(LockoutWorldData::getFilterDistance),
        DistanceTypeFilter.CODEC.fieldOf("distance_type_filter").forGetter(LockoutWorldData::getDistanceTypeFilter),
        BlockPos.CODEC.fieldOf("filter_search_origin").forGetter(LockoutWorldData::getFilterSearchOrigin),
        Codec.INT.fieldOf("freeze_time").forGetter(LockoutWorldData::getFreezeTime),
        DifficultyFilter.CODEC.fieldOf("difficulty_filter").forGetter(LockoutWorldData::getDifficultyFilter),
        Codec.BOOL.fieldOf("limit_debugging_info").forGetter(LockoutWorldData::shouldLimitDebugging),
        Codec.BOOL.fieldOf("reset_inventory").forGetter(LockoutWorldData::shouldResetInventory),
        Codec.STRING.fieldOf("goal_rush_win_condition").forGetter(LockoutWorldData::getGoalRushWinCondition),
        Codec.INT.fieldOf("goal_rush_score").forGetter(LockoutWorldData::getGoalRushScore),
        Codec.INT.fieldOf("goal_rush_timer").forGetter(LockoutWorldData::getGoalRushTimer))
            .apply(i, LockoutWorldData::new));

    /**
     * Used by the codec when decoding and by the no-argument constructor. Values are stored as
     * given, with no range or null checks.
     */
    public LockoutWorldData(boolean enableGoalFilter, int filterDistance, DistanceTypeFilter distanceTypeFilter, BlockPos filterSearchOrigin, int freezeTime, DifficultyFilter difficultyFilter, boolean limitDebuggingInfo, boolean resetInventory, String goalRushWinCondition, int goalRushScore, int goalRushTimer) {
        this.enableGoalFilter = enableGoalFilter;
        this.filterDistance = filterDistance;
        this.distanceTypeFilter = distanceTypeFilter;
        this.filterSearchOrigin = filterSearchOrigin;
        this.freezeTime = freezeTime;
        this.difficultyFilter = difficultyFilter;
        this.limitDebuggingInfo = limitDebuggingInfo;
        this.resetInventory = resetInventory;
        this.goalRushWinCondition = goalRushWinCondition;
        this.goalRushScore = goalRushScore;
        this.goalRushTimer = goalRushTimer;
    }

    /**
     * Defaults for a new world: filtering on, distance 1000, square distance type, origin at
     * `BlockPos.ZERO`, freeze time 30, normal difficulty, debug info limited, inventory reset on,
     * win condition `"timer"`, score 10 and timer 1200.
     */
    public LockoutWorldData() {
        this(true, 1000, DistanceTypeFilter.SQUARE, BlockPos.ZERO, 30, DifficultyFilter.NORMAL, true, true, "timer", 10, 1200);
    }

    public boolean shouldFilterGoals() {
        return enableGoalFilter;
    }

    public int getFilterDistance() {
        return filterDistance;
    }

    public DistanceTypeFilter getDistanceTypeFilter() {
        return distanceTypeFilter;
    }

    public BlockPos getFilterSearchOrigin() {
        return filterSearchOrigin;
    }

    public int getFreezeTime() {
        return freezeTime;
    }

    public DifficultyFilter getDifficultyFilter() {
        return difficultyFilter;
    }

    public boolean shouldLimitDebugging() {
        return limitDebuggingInfo;
    }

    public boolean shouldResetInventory() {
        return resetInventory;
    }

    public String getGoalRushWinCondition() {
        return goalRushWinCondition;
    }

    public int getGoalRushScore() {
        return goalRushScore;
    }

    public int getGoalRushTimer() {
        return goalRushTimer;
    }

    /**
     * Each setter follows this pattern. Without `setDirty`, the new value would live only in
     * memory and would not be written to the world's saved data.
     */
    public void setEnableGoalFilter(boolean enableGoalFilter) {
        this.enableGoalFilter = enableGoalFilter;
        setDirty();
    }

    public void setFilterDistance(int filterDistance) {
        this.filterDistance = filterDistance;
        setDirty();
    }

    public void setDistanceTypeFilter(DistanceTypeFilter distanceTypeFilter) {
        this.distanceTypeFilter = distanceTypeFilter;
        setDirty();
    }

    public void setFilterSearchOrigin(BlockPos filterSearchOrigin) {
        this.filterSearchOrigin = filterSearchOrigin;
        setDirty();
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
        setDirty();
    }

    public void setDifficultyFilter(DifficultyFilter difficultyFilter) {
        this.difficultyFilter = difficultyFilter;
        setDirty();
    }

    public void setLimitDebuggingInfo(boolean limitDebuggingInfo) {
        this.limitDebuggingInfo = limitDebuggingInfo;
        setDirty();
    }

    public void setResetInventory(boolean resetInventory) {
        this.resetInventory = resetInventory;
        setDirty();
    }

    /**
     * Any string is accepted here and by the codec, with no check against a known set of win
     * conditions.
     */
    public void setGoalRushWinCondition(String goalRushWinCondition) {
        this.goalRushWinCondition = goalRushWinCondition;
        setDirty();
    }

    public void setGoalRushScore(int goalRushScore) {
        this.goalRushScore = goalRushScore;
        setDirty();
    }

    public void setGoalRushTimer(int goalRushTimer) {
        this.goalRushTimer = goalRushTimer;
        setDirty();
    }

    /**
     * `computeIfAbsent` returns the instance already held by the server's data storage, or reads
     * it from disk, or else builds a default through the no-argument constructor. Callers
     * therefore share one object and see each other's changes. The null data-fix type means no
     * data fixer is applied on load.
     */
    public static LockoutWorldData load(MinecraftServer server) {
        return server.getDataStorage().computeIfAbsent(
                new SavedDataType<>(LockoutBingo.id("lockout_data"), LockoutWorldData::new, CODEC, null)
        );
    }
}
