// Stand-in for the host (shared/STANDIN.md): the server's advancements by id: the vanilla ones (the game loads them from its data pack).
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.resources.Identifier;

/**
 * The set of advancements here is a fixed list of ids, each holding empty rewards, with no
 * criteria, parent or display; the game instead loads its advancements from data packs, and its
 * recipes ones reward recipes.
 */
public class ServerAdvancementManager {
    private static final List<String> VANILLA = List.of(
            "story/root", "story/mine_stone", "story/upgrade_tools", "story/smelt_iron", "story/obtain_armor",
            "story/lava_bucket", "story/iron_tools", "story/deflect_arrow", "story/form_obsidian",
            "story/mine_diamond", "story/enter_the_nether", "story/shiny_gear", "story/enchant_item",
            "story/cure_zombie_villager", "story/follow_ender_eye", "story/enter_the_end",
            "nether/root", "nether/return_to_sender", "nether/find_bastion", "nether/obtain_ancient_debris",
            "nether/fast_travel", "nether/find_fortress", "nether/obtain_crying_obsidian", "nether/distract_piglin",
            "nether/ride_strider", "nether/uneasy_alliance", "nether/loot_bastion", "nether/use_lodestone",
            "nether/netherite_armor", "nether/get_wither_skull", "nether/obtain_blaze_rod",
            "nether/charge_respawn_anchor", "nether/explore_nether", "nether/summon_wither", "nether/brew_potion",
            "nether/create_beacon", "nether/all_potions", "nether/create_full_beacon", "nether/all_effects",
            "end/root", "end/kill_dragon", "end/dragon_egg", "end/enter_end_gateway", "end/respawn_dragon",
            "end/dragon_breath", "end/find_end_city", "end/elytra", "end/levitate",
            "adventure/root", "adventure/voluntary_exile", "adventure/spyglass_at_parrot", "adventure/kill_a_mob",
            "adventure/trade", "adventure/trim_with_any_armor_pattern", "adventure/honey_block_slide",
            "adventure/ol_betsy", "adventure/lightning_rod_with_villager_no_fire", "adventure/fall_from_world_height",
            "adventure/salvage_sherd", "adventure/avoid_vibration", "adventure/sleep_in_bed",
            "adventure/hero_of_the_village", "adventure/spyglass_at_ghast", "adventure/throw_trident",
            "adventure/kill_mob_near_sculk_catalyst", "adventure/shoot_arrow", "adventure/kill_all_mobs",
            "adventure/totem_of_undying", "adventure/summon_iron_golem", "adventure/trade_at_world_height",
            "adventure/two_birds_one_arrow", "adventure/whos_the_pillager_now", "adventure/arbalistic",
            "adventure/craft_decorated_pot_using_only_sherds", "adventure/adventuring_time",
            "adventure/play_jukebox_in_meadows", "adventure/walk_on_powder_snow_with_leather_boots",
            "adventure/spyglass_at_dragon", "adventure/very_very_frightening", "adventure/sniper_duel",
            "adventure/bullseye", "adventure/read_power_of_chiseled_bookshelf", "adventure/minecraft_trials_edition",
            "adventure/crafters_crafting_crafters", "adventure/lighten_up", "adventure/who_needs_rockets",
            "adventure/under_lock_and_key", "adventure/revaulting", "adventure/blowback", "adventure/overoverkill",
            "husbandry/root", "husbandry/safely_harvest_honey", "husbandry/breed_an_animal",
            "husbandry/allay_deliver_item_to_player", "husbandry/ride_a_boat_with_a_goat", "husbandry/tame_an_animal",
            "husbandry/make_a_sign_glow", "husbandry/fishy_business", "husbandry/silk_touch_nest",
            "husbandry/tadpole_in_a_bucket", "husbandry/obtain_sniffer_egg", "husbandry/plant_seed",
            "husbandry/wax_on", "husbandry/bred_all_animals", "husbandry/allay_deliver_cake_to_note_block",
            "husbandry/complete_catalogue", "husbandry/tactical_fishing", "husbandry/leash_all_frog_variants",
            "husbandry/feed_snifflet", "husbandry/balanced_diet", "husbandry/obtain_netherite_hoe",
            "husbandry/wax_off", "husbandry/axolotl_in_a_bucket", "husbandry/froglights",
            "husbandry/plant_any_sniffer_seed", "husbandry/kill_axolotl_target", "husbandry/remove_wolf_armor",
            "husbandry/repair_wolf_armor", "husbandry/whole_pack",
            "recipes/root", "recipes/building_blocks/oak_planks", "recipes/food/bread",
            "recipes/tools/wooden_pickaxe", "recipes/misc/stick");

    private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        for (String id : VANILLA) add(new AdvancementHolder(Identifier.withDefaultNamespace(id), new Advancement(AdvancementRewards.EMPTY)));
    }

    public AdvancementHolder get(Identifier id) {
        return advancements.get(id);
    }

    public void add(AdvancementHolder holder) {
        advancements.put(holder.id(), holder);
    }
}
