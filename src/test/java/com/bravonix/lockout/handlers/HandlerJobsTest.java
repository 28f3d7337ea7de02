/*
 * Calls game entry points directly, such as attacks, entity clicks, anvil takes, farmland falls,
 * bow and crossbow shots, item entity ticks, mounting, axe use and played sounds, and checks that
 * the matching handler completes the goal placed for it. start opens a solo blackout and empties
 * the misc, interact and sound goal lists, so only goals placed afterwards with TestGame.put are
 * tracked. The game and player live in static fields that start sets and hold and the tests read.
 * Each test first makes the calls that must leave a goal open, then the one that must complete it,
 * and reads the result through done.
 */
package com.bravonix.lockout.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class HandlerJobsTest {
    /**
     * Set by start and read by hold and the tests; each test calls start first, so whatever an
     * earlier test left here is replaced.
     */
    static StandInGame game;
    static ServerPlayer alice;

    /** A running solo blackout with only the goals put here tracked by these handlers. */
    static void start() {
        game = TestGame.startGame("/blackout solo", "Alice");
        alice = game.player("Alice");
        assertTrue(LockoutData.gameStarted);
        // The clearing comes after the start is confirmed, so anything the start put into these
        // lists is dropped.
        LockoutData.miscGoals.clear();
        LockoutData.interactGoals.clear();
        LockoutData.soundGoals.clear();
    }

    /** The goals that were completed (or, for an opponent goal, failed), in the order given. */
    static List<Goal> done(Goal... goals) {
        // Any nonzero entry counts as done, whichever team value it holds.
        return Arrays.stream(goals).filter(g -> LockoutData.completions[g.index] != 0).toList();
    }

    static void hold(Item item) {
        // Replaces the main-hand stack with a fresh one-item stack on each call.
        alice.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
    }

    @Test
    void attackingCompletesTheMobGoals() {
        start();
        Goal any = TestGame.put(0, "opponent_hurts_a_mob");
        Goal piglin = TestGame.put(1, "enrage_a_zombified_piglin");
        Goal creaking = TestGame.put(2, "attack_a_creaking");
        Goal cube = TestGame.put(3, "hit_a_block_absorbed_sulfur_cube");

        SulfurCube sulfurCube = new SulfurCube(EntityTypes.SULFUR_CUBE, alice.level());
        // A cube with nothing in its body slot counts only for the hurt-a-mob goal.
        alice.attack(sulfurCube);
        assertEquals(List.of(any), done(any, piglin, creaking, cube));

        // TNT in the body slot makes the cube one that has absorbed a block, so the second hit
        // completes the cube goal, and the piglin and creaking hits complete their own goals.
        sulfurCube.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.TNT));
        alice.attack(sulfurCube);
        alice.attack(new ZombifiedPiglin(EntityTypes.ZOMBIFIED_PIGLIN, alice.level()));
        alice.attack(new Creaking(EntityTypes.CREAKING, alice.level()));
        assertEquals(List.of(any, piglin, creaking, cube), done(any, piglin, creaking, cube));
    }

    @Test
    void clickingEntitiesWithItemsCompletesTheGiveGoals() {
        start();
        Goal armor = TestGame.put(0, "equip_armor_on_a_wolf");
        Goal soulSoil = TestGame.put(1, "give_soul_soil_to_a_sulfur_cube");
        Goal tnt = TestGame.put(2, "give_tnt_to_a_sulfur_cube");
        Wolf wolf = new Wolf(EntityTypes.WOLF, alice.level());
        wolf.tame(alice);
        SulfurCube cube = new SulfurCube(EntityTypes.SULFUR_CUBE, alice.level());

        // Wolf armor on a cube and soul soil on the wolf are both wrong pairs; only soul soil on
        // the cube completes a goal.
        hold(Items.WOLF_ARMOR);
        alice.interactOn(cube, InteractionHand.MAIN_HAND, Vec3.ZERO);
        hold(Items.SOUL_SOIL);
        alice.interactOn(wolf, InteractionHand.MAIN_HAND, Vec3.ZERO);
        alice.interactOn(cube, InteractionHand.MAIN_HAND, Vec3.ZERO);
        assertEquals(List.of(soulSoil), done(armor, soulSoil, tnt));

        hold(Items.WOLF_ARMOR);
        // The wolf was tamed by Alice above, and putting armor on it completes the armor goal.
        alice.interactOn(wolf, InteractionHand.MAIN_HAND, Vec3.ZERO);
        SulfurCube carryingTnt = new SulfurCube(EntityTypes.SULFUR_CUBE, alice.level());
        // A cube whose body slot already holds TNT does not complete the TNT goal, while the first
        // cube, clicked next, does.
        carryingTnt.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.TNT));
        hold(Items.TNT);
        alice.interactOn(carryingTnt, InteractionHand.MAIN_HAND, Vec3.ZERO);
        assertEquals(List.of(armor, soulSoil), done(armor, soulSoil, tnt));

        alice.interactOn(cube, InteractionHand.MAIN_HAND, Vec3.ZERO);
        assertEquals(List.of(armor, soulSoil, tnt), done(armor, soulSoil, tnt));
    }

    @Test
    void takingAnAnvilResultCompletesUseAnAnvil() {
        start();
        Goal anvil = TestGame.put(0, "use_an_anvil");
        assertEquals(List.of(), done(anvil));

        // Taking any result from the menu counts; the first argument is the menu's container id.
        AnvilMenu menu = new AnvilMenu(1, alice.getInventory());
        menu.onTake(alice, new ItemStack(Items.DIAMOND_AXE));
        assertEquals(List.of(anvil), done(anvil));
    }

    @Test
    void aPlayerLandingOnFarmlandTramplesIt() {
        start();
        Goal trample = TestGame.put(0, "trample_farmland");
        FarmBlock farmland = (FarmBlock) Blocks.FARMLAND;
        // Each fall lands on its own farmland block at x 0, 1 or 2, so an earlier fall cannot
        // change the block a later one hits.
        for (int x = 0; x < 3; x++) alice.level().setBlock(new BlockPos(x, 0, 0), farmland.defaultBlockState(), 3);

        // A 0.25-block fall by Alice and a 3-block fall by a zombie are expected not to count;
        // only Alice's 3-block fall completes the goal.
        farmland.fallOn(alice.level(), farmland.defaultBlockState(), new BlockPos(0, 0, 0), alice, 0.25);
        farmland.fallOn(alice.level(), farmland.defaultBlockState(), new BlockPos(1, 0, 0), new LivingEntity(EntityTypes.ZOMBIE, alice.level()), 3);
        assertEquals(List.of(), done(trample));

        farmland.fallOn(alice.level(), farmland.defaultBlockState(), new BlockPos(2, 0, 0), alice, 3);
        assertEquals(List.of(trample), done(trample));
    }

    @Test
    void shootingABowOrACrossbowCompletesShootAnArrow() {
        start();
        Goal shoot = TestGame.put(0, "shoot_an_arrow");
        BowItem bow = (BowItem) Items.BOW;
        ItemStack bowStack = new ItemStack(bow);

        // With 72000 as the bow's use duration, the last argument means 20 ticks drawn with no
        // arrows in the inventory, then 1 tick drawn with arrows, and neither completes the goal.
        bow.releaseUsing(bowStack, alice.level(), alice, 72000 - 20);
        alice.getInventory().add(new ItemStack(Items.ARROW, 2));
        bow.releaseUsing(bowStack, alice.level(), alice, 72000 - 1);
        assertEquals(List.of(), done(shoot));

        // Three ticks of drawing is enough for the shot to count.
        bow.releaseUsing(bowStack, alice.level(), alice, 72000 - 3);
        assertEquals(List.of(shoot), done(shoot));

        // A fresh goal at index 1 tests the crossbow path apart from the bow goal that is already
        // done.
        shoot = TestGame.put(1, "shoot_an_arrow");
        ItemStack crossbow = new ItemStack(Items.CROSSBOW);
        ((CrossbowItem) Items.CROSSBOW).performShooting(alice.level(), alice, InteractionHand.MAIN_HAND, crossbow, 3.15F, 1.0F, null);
        assertEquals(List.of(shoot), done(shoot));
    }

    @Test
    void anItemAPlayerThrewCompletesItsGoalInWater() {
        start();
        Goal bucket = TestGame.put(0, "drop_a_bucket_into_water");
        alice.level().setBlock(new BlockPos(1, 0, 0), Blocks.WATER.defaultBlockState(), 3);
        // The cod bucket on land has a thrower, while the one at x 1.5 sits in the water at (1, 0,
        // 0) with no thrower, so each first tick fails for one of those reasons.
        ItemEntity onLand = new ItemEntity(alice.level(), 0.5, 0, 0.5, new ItemStack(Items.COD_BUCKET));
        onLand.setThrower(alice);
        ItemEntity unowned = new ItemEntity(alice.level(), 1.5, 0, 0.5, new ItemStack(Items.COD_BUCKET));

        onLand.tick();
        unowned.tick();
        assertEquals(List.of(), done(bucket));

        // Once the bucket in the water has Alice as its thrower, its next tick completes the goal.
        unowned.setThrower(alice);
        unowned.tick();
        assertEquals(List.of(bucket), done(bucket));
    }

    @Test
    void mountingAHappyGhastCompletesRideIt() {
        start();
        Goal ride = TestGame.put(0, "ride_a_happy_ghast");
        HappyGhast ghast = new HappyGhast(EntityTypes.HAPPY_GHAST, alice.level());

        // The assertTrue calls show that each mount happened, so an open goal comes from the kind
        // of mount or rider and not from a failed ride.
        assertTrue(alice.startRiding(new LivingEntity(EntityTypes.HORSE, alice.level())));
        assertTrue(new LivingEntity(EntityTypes.ZOMBIE, alice.level()).startRiding(ghast));
        assertEquals(List.of(), done(ride));

        assertTrue(alice.startRiding(ghast));
        assertEquals(List.of(ride), done(ride));
    }

    @Test
    void anAxeStripsLogsAndScrapesCopper() {
        start();
        Goal strip = TestGame.put(0, "strip_a_log");
        Goal scrape = TestGame.put(1, "scrape_oxidation_off_of_copper");
        // Stone and unweathered copper give nothing, the oak log is stripped and exposed copper is
        // scraped, so the done list grows at x 2 and again at x 3.
        List<Block> blocks = List.of(Blocks.STONE, Blocks.COPPER_BLOCK.weathering().unaffected(), Blocks.OAK_LOG, Blocks.COPPER_BLOCK.weathering().exposed());

        for (int x = 0; x < 4; x++) {
            BlockPos pos = new BlockPos(x, 0, 0);
            alice.level().setBlock(pos, blocks.get(x).defaultBlockState(), 3);
            // A fresh axe is put in hand before each click.
            hold(Items.IRON_AXE);
            // The hit is on the top face of the block at (x, 0, 0).
            alice.gameMode.useItemOn(alice, alice.level(), alice.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, 1, 0), Direction.UP, pos, false));
            assertEquals(x < 2 ? List.of() : x == 2 ? List.of(strip) : List.of(strip, scrape), done(strip, scrape));
        }
    }

    @Test
    void hearingASoundGoalsSoundCompletesIt() {
        start();
        Goal stonecutter = TestGame.put(0, "use_stonecutter");
        LockoutData.setupPlayer(alice, 1, true);

        // Both sounds are played with no player source at the origin; the loom sound leaves the
        // goal open, and the stonecutter take sound completes it.
        alice.level().playSound(null, BlockPos.ZERO, SoundEvents.UI_LOOM_TAKE_RESULT, SoundSource.BLOCKS, 1.0F, 1.0F);
        assertEquals(List.of(), done(stonecutter));

        alice.level().playSound(null, BlockPos.ZERO, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 1.0F, 1.0F);
        assertEquals(List.of(stonecutter), done(stonecutter));
    }
}
