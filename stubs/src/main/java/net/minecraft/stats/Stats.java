// Stand-in for the host (shared/STANDIN.md): the custom statistics the mod uses, each registered under its vanilla id.
package net.minecraft.stats;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Stats {
    public static final StatType<Identifier> CUSTOM = new StatType<>();
    public static final Identifier AVIATE_ONE_CM = makeCustomStat("aviate_one_cm");
    public static final Identifier BELL_RING = makeCustomStat("bell_ring");
    public static final Identifier BOAT_ONE_CM = makeCustomStat("boat_one_cm");
    public static final Identifier CROUCH_ONE_CM = makeCustomStat("crouch_one_cm");
    public static final Identifier DAMAGE_DEALT = makeCustomStat("damage_dealt");
    public static final Identifier DAMAGE_TAKEN = makeCustomStat("damage_taken");
    public static final Identifier DEATHS = makeCustomStat("deaths");
    public static final Identifier FISH_CAUGHT = makeCustomStat("fish_caught");
    public static final Identifier HAPPY_GHAST_ONE_CM = makeCustomStat("happy_ghast_one_cm");
    public static final Identifier HORSE_ONE_CM = makeCustomStat("horse_one_cm");
    public static final Identifier JUMP = makeCustomStat("jump");
    public static final Identifier MINECART_ONE_CM = makeCustomStat("minecart_one_cm");
    public static final Identifier MOB_KILLS = makeCustomStat("mob_kills");
    public static final Identifier NAUTILUS_ONE_CM = makeCustomStat("nautilus_one_cm");
    public static final Identifier PIG_ONE_CM = makeCustomStat("pig_one_cm");
    public static final Identifier PLAY_NOTEBLOCK = makeCustomStat("play_noteblock");
    public static final Identifier PLAY_RECORD = makeCustomStat("play_record");
    public static final Identifier SPRINT_ONE_CM = makeCustomStat("sprint_one_cm");
    public static final Identifier STRIDER_ONE_CM = makeCustomStat("strider_one_cm");
    public static final Identifier TUNE_NOTEBLOCK = makeCustomStat("tune_noteblock");
    public static final Identifier WALK_ONE_CM = makeCustomStat("walk_one_cm");

    /**
     * Only the id is registered, with no formatter; the game's version also creates the stat in
     * CUSTOM at once.
     */
    private static Identifier makeCustomStat(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.CUSTOM_STAT, id, id);
    }
}
