/*
 * Checks goals completed from inside game code: eating, breeding, taming, brewing, advancements,
 * block placement, tool use on blocks, bundles, armor stands, item breaking, and the reset done
 * when a game starts. Static helpers each drive one action on the shared game and player fields
 * that start sets. assertDone and assertOpen read LockoutData.completions, and assertDone also
 * requires the "Alice completed" chat line. Most tests run a solo blackout; one uses goal rush to
 * show that an advancement-count goal completes only on the exact count, and the last compares
 * blackout versus with lockout versus.
 */
package com.bravonix.lockout.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MixinGoalsTest {
    /**
     * Replaced by start, or by a test that starts its own game; the helpers read these fields, so
     * a game must be started before any helper runs.
     */
    static StandInGame game;
    static ServerPlayer alice;

    static void start(String mode, String... names) {
        game = TestGame.startGame(mode, names);
        alice = game.player(names[0]);
        assertTrue(LockoutData.gameStarted);
    }

    /**
     * Completes the use at once instead of ticking through the eating time, so eating has finished
     * when this returns.
     */
    static void eat(ServerPlayer player, ItemStack food) {
        player.setItemInHand(InteractionHand.MAIN_HAND, food);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        player.completeUsingItem();
    }

    static ItemStack stew(Holder<MobEffect> effect) {
        ItemStack stew = new ItemStack(Items.SUSPICIOUS_STEW);
        // A single effect entry lasting 100 ticks.
        stew.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, new SuspiciousStewEffects(List.of(new SuspiciousStewEffects.Entry(effect, 100))));
        return stew;
    }

    static void award(ServerPlayer player, String... ids) {
        // Grants criterion "x" of each default-namespace advancement, in the order given.
        for (String id : ids) player.getAdvancements().award(game.server.getAdvancements().get(Identifier.withDefaultNamespace(id)), "x");
    }

    /** Clicks the top of the block at (x, 0, 0) with the stack. */
    static void use(ItemLike item, int x) {
        ItemStack stack = new ItemStack(item);
        alice.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockPos pos = new BlockPos(x, 0, 0);
        // Because the face hit is UP, a placed block goes to (x, 1, 0), as the dirt check in the
        // placing test shows.
        alice.gameMode.useItemOn(alice, alice.level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, 1, 0), Direction.UP, pos, false));
    }

    static void set(int x, int y, BlockState state) {
        // Flag 3 both updates neighbours and sends the change to clients.
        alice.level().setBlock(new BlockPos(x, y, 0), state, 3);
    }

    static void breed(ServerPlayer player, EntityType<?> type) {
        Animal parent = new Animal(type, player.level()), partner = new Animal(type, player.level());
        // Both parents are put in love by the player before the child spawns.
        parent.setInLove(player);
        partner.setInLove(player);
        parent.spawnChildFromBreeding(player.level(), partner);
    }

    static void assertDone(Goal... goals) {
        for (Goal goal : goals) {
            // 1 is team 1's value, the only team in the solo tests, and the goal name labels any
            // failure.
            assertEquals(1, LockoutData.completions[goal.index], goal.name());
            // The chat must hold the completion line with the goal's display text.
            assertTrue(TestGame.chat(alice).contains("Alice completed " + goal.mutable().getString()), goal.name());
        }
    }

    static String lastTooltip(Goal goal) {
        // Keeps only tooltip packets for this goal's index and takes the newest; getLast throws if
        // none were sent.
        return TestGame.payloads(alice, ClientGoalTooltipPacket.class).stream()
                .filter(p -> p.index() == goal.index).toList().getLast().tooltip().getString();
    }

    static void assertOpen(Goal... goals) {
        for (Goal goal : goals) assertEquals(0, LockoutData.completions[goal.index], goal.name());
    }

    @Test
    void eatingCompletesEatAndStewGoals() {
        start("/blackout solo", "Alice");
        Goal apple = TestGame.put(0, "eat_an_apple");
        Goal blind = TestGame.put(1, "get_blindness_from_eating_suspicious_stew");
        Goal vision = TestGame.put(2, "get_night_vision_from_eating_suspicious_stew");

        // A cookie and a night vision stew complete only the night vision goal; the apple and the
        // blindness stew then complete the other two, for three points in all.
        eat(alice, new ItemStack(Items.COOKIE));
        eat(alice, stew(MobEffects.NIGHT_VISION));
        assertOpen(apple, blind);
        assertDone(vision);
        eat(alice, new ItemStack(Items.APPLE));
        eat(alice, stew(MobEffects.BLINDNESS));
        assertDone(apple, blind);
        assertEquals(3, LockoutData.team1Score);
    }

    @Test
    void breedingTamingAndBrewingCompleteTheirGoals() {
        start("/blackout solo", "Alice");
        Goal cows = TestGame.put(0, "breed_cows");
        Goal wolf = TestGame.put(1, "tame_a_wolf");
        Goal invisibility = TestGame.put(2, "brew_invisibility");

        // Breeding pigs and taming a cat are the wrong kinds and leave both goals open.
        breed(alice, EntityTypes.PIG);
        new TamableAnimal(EntityTypes.CAT, alice.level()).tame(alice);
        assertOpen(cows, wolf);
        breed(alice, EntityTypes.COW);
        new TamableAnimal(EntityTypes.WOLF, alice.level()).tame(alice);
        ItemStack potion = new ItemStack(Items.POTION);
        potion.set(DataComponents.POTION_CONTENTS, PotionContents.EMPTY.withPotion(Potions.INVISIBILITY));
        // Taking the invisibility potion from a brewing stand slot completes the brew goal; the
        // container has five slots, matching a brewing stand.
        new BrewingStandMenu.PotionSlot(new SimpleContainer(5), 0, 0, 0).onTake(alice, potion);
        assertDone(cows, wolf, invisibility);
    }

    @Test
    void advancementsCompleteNamedAndSpyglassGoals() {
        start("/blackout solo", "Alice");
        Goal nether = TestGame.put(0, "enter_the_nether");
        Goal spyglass = TestGame.put(1, "get_a_spyglass_advancement");

        // A story advancement tied to neither goal leaves both open.
        award(alice, "story/mine_stone");
        assertOpen(nether, spyglass);
        award(alice, "story/enter_the_nether", "adventure/spyglass_at_parrot");
        assertDone(nether, spyglass);
    }

    @Test
    void placingBlocksCompletesBedrockAndCopperGoals() {
        start("/blackout solo", "Alice");
        Goal dirt = TestGame.put(0, "place_dirt_on_bedrock");
        Goal bed = TestGame.put(1, "place_a_bed_on_bedrock");
        Goal endStone = TestGame.put(2, "place_end_stone_on_bedrock");
        Goal golem = TestGame.put(3, "summon_a_copper_golem");
        // Bedrock goes at x 0, 2 and 4, then dirt at x 10 and 12 with a copper block at (11, 1, 0)
        // between them.
        for (int x = 0; x < 6; x += 2) set(x, 0, Blocks.BEDROCK.defaultBlockState());
        set(10, 0, Blocks.DIRT.defaultBlockState());
        set(12, 0, Blocks.DIRT.defaultBlockState());
        set(11, 1, Blocks.COPPER_BLOCK.weathering().unaffected().defaultBlockState());

        // Dirt on dirt and a pumpkin on bedrock leave the dirt and golem goals open; the block
        // check confirms the dirt really was placed.
        use(Items.DIRT, 12);
        use(Items.CARVED_PUMPKIN, 4);
        assertOpen(dirt, golem);
        assertTrue(alice.level().getBlockState(new BlockPos(12, 1, 0)).is(Blocks.DIRT));
        set(4, 1, Blocks.AIR.defaultBlockState());
        use(Items.DIRT, 0);
        use(Items.BED.red(), 2);
        use(Items.END_STONE, 4);
        // The pumpkin placed on the dirt at x 10 lands beside the copper block and is expected to
        // complete the golem goal.
        use(Items.CARVED_PUMPKIN, 10);
        assertDone(dirt, bed, endStone, golem);
    }

    @Test
    void toolsOnBlocksCompleteInteractAndFireGoals() {
        start("/blackout solo", "Alice");
        // Goal i pairs with block i and item i, placed and used at x = 2i.
        List<Goal> goals = List.of(TestGame.put(0, "till_dirt"), TestGame.put(1, "flatten_dirt"), TestGame.put(2, "light_a_campfire"),
                TestGame.put(3, "light_a_candle"), TestGame.put(4, "put_out_a_campfire"), TestGame.put(5, "place_a_book_in_a_chiseled_bookshelf"));
        List<BlockState> blocks = List.of(Blocks.DIRT.defaultBlockState(), Blocks.GRASS_BLOCK.defaultBlockState(),
                Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false), Blocks.CANDLE.defaultBlockState(),
                Blocks.CAMPFIRE.defaultBlockState(), Blocks.CHISELED_BOOKSHELF.defaultBlockState());
        // The shovel appears twice: on grass it flattens the dirt, and on the lit campfire it puts
        // the fire out.
        List<Item> items = List.of(Items.WOODEN_HOE, Items.WOODEN_SHOVEL, Items.FLINT_AND_STEEL, Items.FIRE_CHARGE, Items.WOODEN_SHOVEL, Items.BOOK);

        for (int i = 0; i < 6; i++) {
            set(2 * i, 0, blocks.get(i));
            use(items.get(i), 2 * i);
        }
        assertDone(goals.toArray(Goal[]::new));
        // The dirt at the origin became farmland, so the hoe use was applied and not just counted.
        assertTrue(alice.level().getBlockState(BlockPos.ZERO).is(Blocks.FARMLAND));
    }

    @Test
    void bundlesArmorStandsAndBreakingCompleteTheirGoals() {
        start("/blackout solo", "Alice");
        Goal bundle = TestGame.put(0, "put_a_bundle_in_a_bundle");
        Goal stand = TestGame.put(1, "fill_an_armor_stand_with_armor");
        Goal sword = TestGame.put(2, "break_a_stone_sword");

        SimpleContainer container = new SimpleContainer(1);
        // A one-slot menu with no menu type, just enough to run clicked on a slot that holds a
        // plain bundle.
        AbstractContainerMenu menu = new AbstractContainerMenu(null, 0) {
            { addSlot(new Slot(container, 0, 0, 0)); }
        };
        container.setItem(0, new ItemStack(Items.BUNDLE));
        menu.setCarried(new ItemStack(Items.DYED_BUNDLE.red()));
        menu.clicked(0, 0, alice);
        assertDone(bundle);

        ArmorStand armorStand = new ArmorStand(alice.level());
        // A helmet shrunk to zero is an empty stack, so the head slot holds nothing that counts as
        // armor.
        ItemStack emptied = new ItemStack(Items.IRON_HELMET);
        emptied.shrink(1);
        armorStand.setItemSlot(EquipmentSlot.HEAD, emptied);
        // The check before each piece keeps the goal open until the fourth piece, the helmet, is
        // on.
        for (Item piece : List.of(Items.IRON_CHESTPLATE, Items.IRON_LEGGINGS, Items.IRON_BOOTS, Items.IRON_HELMET)) {
            assertOpen(stand);
            alice.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(piece));
            armorStand.interact(alice, InteractionHand.MAIN_HAND, Vec3.ZERO);
        }
        assertDone(stand);

        ItemStack stoneSword = new ItemStack(Items.STONE_SWORD);
        // 130 damage leaves the sword whole; one more brings it to 131, its full durability, and
        // breaks it.
        stoneSword.hurtAndBreak(130, alice, broken -> { });
        assertOpen(sword);
        stoneSword.hurtAndBreak(1, alice, broken -> { });
        assertTrue(stoneSword.isEmpty());
        assertDone(sword);
    }

    @Test
    void startingAGameResetsAdvancementsAndStats() {
        // TestGame.start joins Alice without starting a game, so the award and stats below come
        // from before the start.
        game = TestGame.start("Alice");
        alice = game.player("Alice");
        award(alice, "story/mine_stone");
        alice.getStats().increment(alice, Stats.CUSTOM.get(Stats.DEATHS), 3);
        // Saving writes the advancement and stats files named by Alice's UUID, which the start is
        // expected to delete.
        game.server.getPlayerList().saveAll();
        Path saved = game.server.getWorldPath(LevelResource.PLAYER_ADVANCEMENTS_DIR).resolve(alice.getUUID() + ".json");
        Path stats = game.server.getWorldPath(LevelResource.PLAYER_STATS_DIR).resolve(alice.getUUID() + ".json");
        assertTrue(Files.exists(saved) && Files.exists(stats));
        PlayerAdvancements before = alice.getAdvancements();

        game.command(alice, "/blackout solo");

        assertFalse(Files.exists(saved) || Files.exists(stats));
        // The start swaps in a new PlayerAdvancements object that the player list also returns, so
        // awarding mine_stone again succeeds and the death count is back to 0.
        assertNotSame(before, alice.getAdvancements());
        assertSame(alice.getAdvancements(), game.server.getPlayerList().getPlayerAdvancements(alice));
        assertTrue(alice.getAdvancements().award(game.server.getAdvancements().get(Identifier.withDefaultNamespace("story/mine_stone")), "x"));
        assertEquals(0, alice.getStats().getValue(Stats.CUSTOM.get(Stats.DEATHS)));
    }

    @Test
    void distinctFoodsAndBredTypesCountTowardTheirGoals() {
        start("/blackout solo", "Alice");
        Goal foods = TestGame.put(0, "eat_3_unique_foods");
        Goal animals = TestGame.put(1, "breed_4_unique_animals");

        // The repeated apple counts once, so three eats give 2/3 and the tooltip names the newest
        // new food.
        for (Item food : List.of(Items.APPLE, Items.APPLE, Items.COOKIE)) eat(alice, new ItemStack(food));
        assertOpen(foods);
        assertEquals("(2/3) " + new ItemStack(Items.COOKIE).getItemName().getString(), lastTooltip(foods));
        eat(alice, new ItemStack(Items.CHICKEN));
        assertTrue(lastTooltip(foods).startsWith("(3/3) "));

        // The two cows count once, giving 3/4 with the sheep named, and the chicken makes the
        // fourth kind.
        for (var type : List.of(EntityTypes.COW, EntityTypes.COW, EntityTypes.PIG, EntityTypes.SHEEP)) breed(alice, type);
        assertOpen(animals);
        assertEquals("(3/4) " + EntityTypes.SHEEP.getDescription().getString(), lastTooltip(animals));
        breed(alice, EntityTypes.CHICKEN);
        assertDone(foods, animals);
    }

    @Test
    void advancementCountGoalsCompleteOnExactlyTheNthCountedAdvancement() {
        start("/goalrush solo", "Alice");
        Goal ten = TestGame.put(0, "get_10_advancements");
        List<String> ids = Stream.of(("mine_stone upgrade_tools smelt_iron obtain_armor lava_bucket iron_tools deflect_arrow "
                + "form_obsidian mine_diamond cure_zombie_villager follow_ender_eye").split(" ")).map(id -> "story/" + id).toList();

        // Root and recipe advancements are not counted, so after the nine story ids the tooltip
        // reads 9.
        award(alice, "story/root", "recipes/root", "recipes/food/bread");
        ids.subList(0, 9).forEach(id -> award(alice, id));
        assertEquals("Earned: 9", lastTooltip(ten));
        // The goal stays in slot 0 until it is completed; the tenth story award replaces it and
        // scores 1.
        assertSame(ten, LockoutData.boardGoals.get(0));
        award(alice, ids.get(9));
        assertNotSame(ten, LockoutData.boardGoals.get(0));
        assertEquals(1, LockoutData.team1Score);

        // Putting the goal again at slot 1 gives the same object; an eleventh counted advancement
        // is past ten rather than exactly ten, so the goal stays and the score is still 1.
        TestGame.put(1, "get_10_advancements");
        award(alice, ids.get(10));
        assertSame(ten, LockoutData.boardGoals.get(1));
        assertEquals(1, LockoutData.team1Score);
    }

    /**
     * Each player in turn eats an apple and then a blindness stew, aimed at the goals in slots 0
     * and 1.
     */
    static void eatBoth(ServerPlayer... players) {
        for (ServerPlayer player : players) {
            eat(player, new ItemStack(Items.APPLE));
            eat(player, stew(MobEffects.BLINDNESS));
        }
    }

    @Test
    void blackoutVersusKeepsAGoalOpenForTheOtherTeam() {
        start("/blackout versus Alice Bob", "Alice", "Bob");
        ServerPlayer bob = game.player("Bob");
        Goal apple = TestGame.put(0, "eat_an_apple");
        Goal blind = TestGame.put(1, "get_blindness_from_eating_suspicious_stew");

        eatBoth(alice, bob);
        // In blackout versus both teams complete both goals, so each entry reads 3 and each team
        // scores 2, and Bob's completion is announced to Alice as well.
        assertEquals(List.of(3, 3, 2, 2), List.of((int) LockoutData.completions[0], (int) LockoutData.completions[1], LockoutData.team1Score, LockoutData.team2Score));
        assertTrue(TestGame.chat(alice).contains("Bob completed " + apple.mutable().getString()));

        // Under lockout versus Alice completes both goals first and Bob's eating adds nothing, so
        // Bob's last chat line is still Alice's completion.
        game.command(alice, "/lockout versus Alice Bob");
        // The goals are put again after the new game starts.
        TestGame.put(0, "eat_an_apple");
        TestGame.put(1, "get_blindness_from_eating_suspicious_stew");
        eatBoth(alice, bob);
        assertDone(apple, blind);
        assertEquals("Alice completed " + blind.mutable().getString(), TestGame.lastChat(bob));
    }
}
