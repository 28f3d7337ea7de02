/*
 * Builds the English translation file: a fixed set of UI, chat, command and tooltip strings, then
 * a display name for each goal derived from its id. Goal names come from convertName, which turns
 * a snake_case key into title case, after which filter lowers small joining words and patches
 * special spellings. Keys for the obtain-64 goals are not taken from the goal list but spelled out
 * for each item kind and colour index, so addGoal skips goals flagged obtain64.
 */
package com.bravonix.lockout.datagen;

import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutGoals;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.block.ColorCollection;

import org.jspecify.annotations.NonNull;

public class ENLanguageProvider extends FabricLanguageProvider {
    
    protected ENLanguageProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(packOutput, registryLookup);
    }

    @Override
    public void generateTranslations(HolderLookup.@NonNull Provider registry, FabricLanguageProvider.TranslationBuilder builder) {
        builder.add("key.category.lockoutbingo.gameplay", "Lockout Bingo");
        builder.add("key.lockoutbingo.fullscreen_board", "View Fullscreen Board");
        builder.add("key.lockoutbingo.toggle_board_overlay", "Show/Hide Board Overlay");
        builder.add("chat.lockoutbingo.goal_completed", "%s completed %s");
        builder.add("chat.lockoutbingo.goal_failed", "%s failed %s");
        builder.add("chat.lockoutbingo.next_goal", "The new goal is to %s");
        builder.add("chat.lockoutbingo.bonus_goal", "Bonus points added to %s");
        builder.add("commands.lockoutbingo.base.no_game", "Game has not started yet");
        builder.add("commands.lockoutbingo.compass.solo", "Cannot obtain tracker in solo mode");
        builder.add("commands.lockoutbingo.goal.award.failure", "Cannot award an already completed goal");
        builder.add("commands.lockoutbingo.goal.revoke.failure", "Cannot revoke an uncompleted goal");
        builder.add("commands.lockoutbingo.goal.revoked.success", "Revoked goal: %s");
        builder.add("commands.lockoutbingo.goalrush.settings.query", "Goal rush win condition is currently set to %s");
        builder.add("commands.lockoutbingo.goalrush.settings.set", "Goal rush win condition is now set to %s");
        builder.add("commands.lockoutbingo.stopfreeze.failure", "No one is frozen");
        builder.add("commands.lockoutbingo.rules.query", "%s is currently set to: %s");
        builder.add("commands.lockoutbingo.rules.set", "%s is now set to: %s");
        builder.add("commands.lockoutbingo.distanceType.invalid", "Invalid distance type: %s");
        builder.add("commands.lockoutbingo.difficulty.invalid", "Invalid difficulty: %s");
        // The second %s comes right after "second", so callers pass the plural suffix as an
        // argument instead of using two keys.
        builder.add("lockoutbingo.game_starting", "Starting in %s second%s");
        builder.add("lockoutbingo.game_start", "Game started");
        builder.add("screen.lockoutbingo.board", "Board");
        builder.add("screen.lockoutbingo.null_board", "Board has not been loaded yet!");
        builder.add("screen.lockoutbingo.warn_toggle_board_overlay", "Press %s again to toggle board overlay");
        builder.add("tooltip.lockoutbingo.bonus_points", "%s bonus points");
        builder.add("tooltip.lockoutbingo.detailed_tooltip_hint", "Hold Shift for more details");
        builder.add("tooltip.lockoutbingo.kill_count", "Killed: %s");
        builder.add("tooltip.lockoutbingo.advancement_count", "Earned: %s");
        builder.add("tooltip.lockoutbingo.pumpkin_wear_time", "Time: %s");

        // Each loaded goal yields a key goal.lockoutbingo.<name>, with text from
        // convertName(name).
        LockoutGoals.loadGoals().forEach(goal -> addGoal(builder, goal));

        builder.add("goal.lockoutbingo.obtain_64_of_anything", convertName("obtain_64_of_anything"));
        builder.add("goal.lockoutbingo.obtain_64_glass", convertName("obtain_64_glass"));
        // Eight item kinds for each colour index from 0 to 15 give 128 keys. For a colour name c,
        // the wool key is goal.lockoutbingo.obtain_64_c_wool.
        for (int i = 0; i < 16; i++) {
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_wool", convertName("obtain_64_"+toColor(i)+"_wool"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_carpet", convertName("obtain_64_"+toColor(i)+"_carpet"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_terracotta", convertName("obtain_64_"+toColor(i)+"_terracotta"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_concrete", convertName("obtain_64_"+toColor(i)+"_concrete"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_concrete_powder", convertName("obtain_64_"+toColor(i)+"_concrete_powder"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_glazed_terracotta", convertName("obtain_64_"+toColor(i)+"_glazed_terracotta"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_stained_glass", convertName("obtain_64_"+toColor(i)+"_stained_glass"));
            builder.add("goal.lockoutbingo.obtain_64_"+ toColor(i) + "_stained_glass_pane", convertName("obtain_64_"+toColor(i)+"_stained_glass_pane"));
        } 
    }

    private void addGoal(FabricLanguageProvider.TranslationBuilder builder, Goal goal) {
        // Returning early keeps obtain64 goals out of this path, since their keys are written by
        // the fixed lines after the goal loop.
        if (goal.properties().obtain64) return;
        builder.add("goal.lockoutbingo." + goal.name(), convertName(goal.name()));
    }

    private String toColor(int id) {
        // The list behind NAMES must have an entry at every index from 0 to 15, the range the
        // caller loops over.
        return ColorCollection.NAMES.asList().get(id);
    }

    public static String convertName(String key) {
        // The key must not be empty, because substring(0, 1) needs a first character. Only that
        // character is upper-cased here. A leading underscore stays as it is, because the loop
        // below starts at index 1.
        StringBuilder builder = new StringBuilder(key.substring(0, 1).toUpperCase() + key.substring(1));
        for (int i = 1; i < builder.length(); i++) {
            // Trace for obtain_64_glass: at index 6 the underscore is deleted and '6' is replaced
            // by " 6", giving Obtain 64_glass. At index 9 the same steps give Obtain 64 Glass. The
            // length is unchanged after each swap. The key must not end in an underscore, or
            // charAt(i) would run past the end.
            if (builder.charAt(i) == '_') {
                builder.deleteCharAt(i);
                // Replace the letter after the underscore with a space and its uppercase form
                builder.replace(i, i + 1, " " + Character.toUpperCase(builder.charAt(i)));
            }
        }
        return filter(builder);
    }

    private static String filter(StringBuilder builder) {
        String name = builder.toString();
        // Each small word is matched with a space on both sides, so it is lowered only in the
        // middle of a name. The first word and a trailing word keep their capital.
        name = name.replace(" A ", " a ");
        name = name.replace(" An ", " an ");
        name = name.replace(" Any ", " any ");
        name = name.replace(" By ", " by ");
        name = name.replace(" In ", " in ");
        name = name.replace(" Of ", " of ");
        name = name.replace(" On ", " on ");
        name = name.replace(" The ", " the ");
        name = name.replace(" To ", " to ");
        name = name.replace(" With ", " with ");
        name = name.replace("Tnt", "TNT");
        name = name.replace("Die From", "Die from");
        name = name.replace("Intentional Game Design", "[Intentional Game Design]");
        name = name.replace("Over-overkill", "Over-Overkill");
        // This check runs after the small-word step, so "a Spyglass" matches the lowered article.
        // Get Hot Stuff Advancement becomes Get "Hot Stuff" Advancement, and every "Get " in the
        // name gains the opening quote.
        if (name.endsWith("Advancement") && !name.contains("Opponent") && !name.contains("a Spyglass"))
            name = name.replace("Get ", "Get \"").replace(" Advancement", "\" Advancement");

        return name;
    }

}
