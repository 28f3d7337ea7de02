/*
 * Drives goals that are checked on each game tick through a running game. Each test sets a
 * player's inventory, effects, stats or position, or the world's blocks, biomes and structures,
 * then advances with game.tick and checks which board indexes Board.done reports for a team. The
 * first test covers inventory, worn-armor, effect, level, kill and location goals, plus the
 * tooltip payloads sent while they are only partway done. The second covers goals read from player
 * state, including timed ones. The third covers goals a team holds only while it leads the other,
 * so they pass back and forth.
 */
package com.bravonix.lockout.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;

import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

import org.junit.jupiter.api.Test;

class TickGoalsTest {

    @Test
    void inventoryWornAndWorldGoalsCompleteOnTheTick() {
        StandInGame game = Board.lockout();
        ServerPlayer alice = game.player("Alice");
        // The goals go onto the board in this order, but Board.done returns board indexes rather
        // than positions in this list; index 16 is the one whose tooltip reads the kill count.
        Board.put("obtain_all_ore_blocks", "obtain_64_of_anything", "wear_iron_armor_set", "stand_on_bedrock", "get_glowing",
                "have_3_active_effects", "reach_level_15", "locate_a_desert_pyramid", "locate_a_badlands_biome", "kill_30_mobs");
        // The pyramid and an eroded badlands patch sit 1000 blocks out on both axes, so neither
        // location goal can pass until setPos moves Alice there in the second stage.
        BlockPos far = new BlockPos(1000, 64, 1000);
        ChunkGenerator generator = alice.level().getChunkSource().getGenerator();
        generator.addStructure(BuiltinStructures.DESERT_PYRAMID, far, 10);
        generator.getBiomeSource().setBiome(Biomes.ERODED_BADLANDS, far, far);
        Inventory inventory = alice.getInventory();
        // Two deepslate coal ore stacks and one iron ore give only partial ore progress; the eight
        // ores added later complete the set.
        inventory.setItem(0, new ItemStack(Items.DEEPSLATE_COAL_ORE));
        inventory.setItem(1, new ItemStack(Items.DEEPSLATE_COAL_ORE));
        inventory.setItem(2, new ItemStack(Items.IRON_ORE));
        // Two stacks of 40, each of a different item, go into the first free slots and are not
        // enough for obtain_64_of_anything.
        inventory.add(new ItemStack(Items.DIRT, 40));
        inventory.add(new ItemStack(Items.STONE, 40));
        // Slots 36 to 38 hold boots, leggings and chestplate, so the iron set stays incomplete
        // until a helmet goes into slot 39.
        inventory.setItem(36, new ItemStack(Items.IRON_BOOTS));
        inventory.setItem(37, new ItemStack(Items.IRON_LEGGINGS));
        inventory.setItem(38, new ItemStack(Items.IRON_CHESTPLATE));
        alice.level().setBlock(new BlockPos(0, -1, 0), Blocks.BEDROCK.defaultBlockState(), 3);
        // Glowing completes get_glowing, and with speed Alice has two effects, one short of
        // have_3_active_effects.
        alice.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
        alice.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 0));
        // Level 14 and 29 kills sit one under their targets, so the first tick is expected to
        // complete only the bedrock and glowing goals, indexes 5 and 6.
        alice.experienceLevel = 14;
        alice.getStats().setValue(alice, Stats.CUSTOM.get(Stats.MOB_KILLS), 29);
        game.tick(1);
        assertEquals(List.of(5, 6), Board.done(1));
        // The kill goal's tooltip shows the current count, 29, not the target of 30.
        assertEquals("Killed: 29", Board.tooltips(alice, 16).getLast());
        // The newest tooltip map payload sent to Alice is for index 1, and each of its tooltip
        // texts begins with a seven-character progress prefix out of ten.
        ClientGoalTooltipMapPacket map = TestGame.payloads(alice, ClientGoalTooltipMapPacket.class).getLast();
        assertEquals(1, map.index());
        assertEquals(List.of("(1/10) ", "(2/10) "), map.tooltips().values().stream().map(c -> c.getString().substring(0, 7)).toList());

        for (Item ore : List.of(Items.COPPER_ORE, Items.GOLD_ORE, Items.REDSTONE_ORE, Items.EMERALD_ORE, Items.LAPIS_ORE,
                Items.DIAMOND_ORE, Items.NETHER_GOLD_ORE, Items.NETHER_QUARTZ_ORE)) {
            inventory.add(new ItemStack(ore));
        }
        // A single full stack of 64 dirt meets obtain_64_of_anything.
        inventory.setItem(20, new ItemStack(Items.DIRT, 64));
        inventory.setItem(39, new ItemStack(Items.IRON_HELMET));
        // Hunger, together with glowing and speed, makes three active effects.
        alice.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 0));
        alice.experienceLevel = 15;
        alice.getStats().setValue(alice, Stats.CUSTOM.get(Stats.MOB_KILLS), 30);
        // Standing at (1000.5, 65, 1000.5) puts Alice at the pyramid and inside the badlands patch
        // at the same time, so all ten goals are done after this tick.
        alice.setPos(1000.5, 65, 1000.5);
        game.tick(1);
        assertEquals(List.of(1, 2, 3, 5, 6, 8, 10, 11, 15, 16), Board.done(1));

        // A goal put straight at index 20 is still checked on the next tick; two chainmail pieces
        // meet its one-piece need, and completions[20] reads 1 for Alice's team.
        TestGame.put(20, "wear_1_piece_of_chainmail_armor");
        inventory.setItem(36, new ItemStack(Items.CHAINMAIL_BOOTS));
        inventory.setItem(37, new ItemStack(Items.CHAINMAIL_LEGGINGS));
        game.tick(1);
        assertEquals(1, LockoutData.completions[20]);
    }

    @Test
    void miscGoalsReadThePlayersState() {
        StandInGame game = Board.lockout();
        ServerPlayer alice = game.player("Alice");
        Board.put("opponent_catches_on_fire", "opponent_touches_water", "use_a_map", "empty_hunger_bar", "reach_sky_limit",
                "wear_a_dyed_leather_chestplate", "take_a_bath_in_a_sulfur_pool", "fill_inventory_with_unique_items",
                "wear_a_pumpkin_for_5_minutes");
        Inventory inventory = alice.getInventory();
        // The first stage meets none of the goals: the pumpkin is worn but not for five minutes,
        // the chestplate is undyed while only the boots carry dye, the map is blank, hunger is 1
        // rather than 0, and Alice is one block below the sky limit.
        inventory.setItem(39, new ItemStack(Items.CARVED_PUMPKIN));
        inventory.setItem(38, new ItemStack(Items.LEATHER_CHESTPLATE));
        ItemStack boots = new ItemStack(Items.LEATHER_BOOTS);
        boots.set(DataComponents.DYED_COLOR, new DyedItemColor(0xF38BAB));
        inventory.setItem(36, boots);
        inventory.setItem(0, new ItemStack(Items.MAP));
        alice.getFoodData().setFoodLevel(1);
        BiomeSource biomes = alice.level().getChunkSource().getGenerator().getBiomeSource();
        // The sulfur caves biome spans x and z from -50 to 50 and y from 0 to 100, which takes in
        // the water placed later at (0, 10, 0).
        biomes.setBiome(Biomes.SULFUR_CAVES, new BlockPos(-50, 0, -50), new BlockPos(50, 100, 50));
        alice.setPos(0.5, alice.level().getMaxY() - 1, 0.5);
        // 2500 ticks at 20 per second is 125 seconds, which the pumpkin goal's tooltip shows as
        // 2:05.
        game.tick(2500);
        assertEquals("Time: 2:05", Board.tooltips(alice, 15).getLast());
        assertEquals(List.of(), Board.done(1));

        // In the second stage a filled map replaces the blank one, and slots 1 to 35 each get one
        // distinct registry item, so together with slot 0 all 36 main slots hold unique items.
        inventory.setItem(0, new ItemStack(Items.FILLED_MAP));
        int slot = 1;
        for (Item item : BuiltInRegistries.ITEM) {
            // Items listed by any obtain goal on the board are skipped, so filling the inventory
            // cannot complete an obtain goal; the slot < 36 check leaves the armor slots
            // untouched.
            boolean onBoard = LockoutData.obtainGoals.stream().anyMatch(g -> g.properties().obtainList.contains(item));
            if (slot < 36 && item != Items.AIR && item != Items.FILLED_MAP && !onBoard) inventory.setItem(slot++, new ItemStack(item));
        }
        // Dye on the chestplate in slot 38 is what counts for the dyed chestplate goal; the boots
        // only get a different dye.
        inventory.getItem(38).set(DataComponents.DYED_COLOR, new DyedItemColor(0x3C44AA));
        boots.set(DataComponents.DYED_COLOR, new DyedItemColor(0xF38BAA));
        alice.getFoodData().setFoodLevel(0);
        // Fire and water on Alice fail the two opponent goals, which Board.done(2) then lists as 1
        // and 2.
        alice.setRemainingFireTicks(20);
        alice.setPos(0.5, 10, 0.5);
        alice.level().setBlock(new BlockPos(0, 10, 0), Blocks.WATER.defaultBlockState(), 3);
        game.tick(1);
        assertEquals(List.of(3, 5, 7, 8, 10, 11), Board.done(1));
        assertEquals(List.of(1, 2), Board.done(2));
        // Standing at getMaxY - 1 did not count earlier, but at getMaxY the sky limit goal, index
        // 6, is expected to complete.
        alice.setPos(0.5, alice.level().getMaxY(), 0.5);
        // 2500 + 1 + 3498 = 5999 ticks of wearing the pumpkin, one short of 6000 (five minutes at
        // 20 ticks a second), so the next single tick completes index 15.
        game.tick(3498);
        assertEquals(List.of(3, 5, 6, 7, 8, 10, 11), Board.done(1));
        game.tick(1);
        assertEquals(List.of(3, 5, 6, 7, 8, 10, 11, 15), Board.done(1));
    }

    @Test
    void moreThanTheOpponentPassesOnlyToTheOtherTeam() {
        StandInGame game = TestGame.start("Alice", "Bob", "Carol");
        ServerPlayer alice = game.player("Alice"), bob = game.player("Bob"), carol = game.player("Carol");
        game.command(alice, "/team add blue");
        game.command(alice, "/team add red");
        game.command(alice, "/team join blue Alice Carol");
        game.command(alice, "/team join red Bob");
        // freeze_time is set to 0 before /lockout teams starts the game, with blue, Alice's team,
        // scoring as team 1.
        game.command(alice, "/lockoutrule freeze_time 0");
        game.command(alice, "/lockout teams blue red");
        Board.put("obtain_more_paper_than_opponent", "have_more_experience_than_opponent", "visit_more_biomes_than_opponent");

        // Blue gets 5 paper from Alice and then 10 more through Carol, and the goal lands with
        // team 1 for a score of 1.
        alice.getInventory().add(new ItemStack(Items.PAPER, 5));
        game.tick(1);
        carol.getInventory().add(new ItemStack(Items.PAPER, 10));
        game.tick(1);
        assertEquals(1, LockoutData.team1Score);
        // With Carol's paper cleared, blue holds 5; Bob's 4 does not beat it, but adding 2 to
        // reach 6 does, so the goal moves to team 2 and leaves team 1's done list.
        carol.getInventory().clearContent();
        bob.getInventory().add(new ItemStack(Items.PAPER, 4));
        game.tick(1);
        assertEquals(List.of(), Board.done(2));
        bob.getInventory().add(new ItemStack(Items.PAPER, 2));
        game.tick(1);
        assertEquals(List.of(1), Board.done(2));
        assertEquals(List.of(), Board.done(1));

        // Alice leads 10 to 0 and then Bob ties at 10; the tie leaves the goal with team 1, and
        // only Bob's 11 moves it.
        alice.totalExperience = 10;
        game.tick(1);
        bob.totalExperience = 10;
        game.tick(1);
        assertEquals(List.of(2), Board.done(1));
        bob.totalExperience = 11;
        game.tick(1);
        assertEquals(List.of(1, 2), Board.done(2));

        var seven = List.of(Biomes.DESERT, Biomes.SWAMP, Biomes.TAIGA, Biomes.SAVANNA, Biomes.JUNGLE, Biomes.MEADOW, Biomes.GROVE);
        BiomeSource biomes = alice.level().getChunkSource().getGenerator().getBiomeSource();
        // Each biome fills a 16-wide strip from x = 16i to 16i + 15, z 0 to 15, over the full
        // height; setPos below aims at the middle of a strip.
        for (int i = 0; i < 7; i++) biomes.setBiome(seven.get(i), new BlockPos(i * 16, -64, 0), new BlockPos(i * 16 + 15, 319, 15));
        // Alice visits strips 0 to 5 on i = 0..5 and Bob strips 0 to 6 on i = 6..12, so Bob ties
        // Alice at i = 11, which keeps the goal blue, and passes her with the seventh strip at i =
        // 12.
        for (int i = 0; i < 13; i++) {
            (i < 6 ? alice : bob).setPos((i < 6 ? i : i - 6) * 16 + 8, 64, 8);
            game.tick(1);
            if (i == 5 || i == 11) assertEquals(List.of(3), Board.done(1));
        }
        assertEquals(List.of(1, 2, 3), Board.done(2));
        // All three goals end with red, so team 1's score falls back to 0 and team 2 has 3.
        assertEquals(List.of(0, 3), List.of(LockoutData.team1Score, LockoutData.team2Score));
    }
}
