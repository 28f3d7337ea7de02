/*
 * Exercises goals completed by in-world actions (breaking blocks, killing mobs, taking damage,
 * using items on blocks) on a lockout board where Board.put has placed chosen goals in fixed
 * slots. kill hurts a fresh mob for 100 under a player-attack source, so the death is credited to
 * the killer. use places a block state at one spot and uses a held item on its top face.
 * Assertions read which board indices each team has completed and the tooltip packets a player
 * receives.
 */
package com.bravonix.lockout.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bravonix.lockout.core.LockoutData;

import java.util.List;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.entity.vault.VaultState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ActionGoalsTest {

    private static void kill(ServerPlayer killer, EntityType<?> type) {
        new LivingEntity(type, killer.level()).hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, killer), 100);
    }

    @Test
    void breakingKillingAndDyingCompleteTheirGoals() {
        StandInGame game = Board.lockout();
        ServerPlayer alice = game.player("Alice"), bob = game.player("Bob");
        // Slots 9, 12 and 17 keep the goals the board started with; only slot 17 is checked by
        // name.
        assertEquals("kill_10_unique_hostile_mobs", LockoutData.boardGoals.get(17).name());
        // These land in slots 1, 2, 3 and 5, in that order.
        Board.put("mine_obsidian", "die_by_drowning", "get_killed_by_a_wolf", "opponent_takes_fall_damage");

        // Breaking stone does nothing, and placing obsidian alone completes nothing; only
        // destroying the obsidian completes slot 1.
        BlockPos pos = new BlockPos(3, 64, 3);
        alice.level().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        alice.gameMode.destroyBlock(pos);
        alice.level().setBlock(pos, Blocks.OBSIDIAN.defaultBlockState(), 3);
        assertEquals(List.of(), Board.done(1));
        alice.gameMode.destroyBlock(pos);

        // The silverfish counts as a hostile kill and the cow does not, so the first slot-17
        // tooltip shows 1/10 naming the silverfish. Slot 9's counter also reads 1 at this point.
        kill(alice, EntityTypes.SILVERFISH);
        kill(alice, EntityTypes.COW);
        assertEquals("(1/10) " + EntityTypes.SILVERFISH.getDescription().getString(), Board.tooltips(alice, 17).getFirst());
        assertEquals("Killed: 1", Board.tooltips(alice, 9).getLast());
        // Eight more distinct hostile types bring the unique count to 9. The second zombie is a
        // repeat and adds nothing, so slot 17 is still open at the next check.
        for (EntityType<?> type : List.of(EntityTypes.ZOMBIE, EntityTypes.STRAY, EntityTypes.VEX, EntityTypes.WITCH, EntityTypes.ZOGLIN,
                EntityTypes.RAVAGER, EntityTypes.EVOKER, EntityTypes.GHAST)) {
            kill(alice, type);
        }
        kill(alice, EntityTypes.ZOMBIE);
        assertEquals(List.of(1, 12), Board.done(1));
        // The first spider is the tenth unique hostile and completes slot 17. Slot 9 climbs from 1
        // to 14 over the 13 spiders. The spider hurt under a mob-attack source from Bob adds
        // nothing, so Alice's fifteenth counted kill is what completes slot 9.
        for (int i = 0; i < 13; i++) kill(alice, EntityTypes.SPIDER);
        new LivingEntity(EntityTypes.SPIDER, alice.level()).hurt(new DamageSource(DamageTypes.MOB_ATTACK, bob), 100);
        assertEquals(List.of(1, 12, 17), Board.done(1));
        assertEquals("Killed: 14", Board.tooltips(alice, 9).getLast());
        kill(alice, EntityTypes.SPIDER);
        assertEquals(List.of(1, 9, 12, 17), Board.done(1));

        // One point of fall damage to Alice completes team 2's goal in slot 5.
        alice.hurt(new DamageSource(DamageTypes.FALL, null), 1);
        assertEquals(List.of(5), Board.done(2));
        // Alice's cactus death adds nothing for team 2. Bob's one death counts twice, as drowning
        // by its damage type and as a wolf kill by its source entity, completing slots 2 and 3.
        alice.hurt(new DamageSource(DamageTypes.CACTUS, null), 100);
        bob.hurt(new DamageSource(DamageTypes.DROWN, new LivingEntity(EntityTypes.WOLF, bob.level())), 100);
        assertEquals(List.of(2, 3, 5), Board.done(2));
    }

    @Test
    void usingItemsOnBlocksCompletesTheMiscGoals() {
        StandInGame game = Board.lockout();
        ServerPlayer alice = game.player("Alice");
        Board.put("cook_food_on_a_campfire", "place_candle_on_a_cake", "use_glow_ink_on_a_bamboo_sign",
                "use_glow_ink_on_a_warped_sign", "open_a_vault", "open_an_ominous_vault", "set_leaves_on_fire");
        // The vault states differ only in the ominous flag and, for one use, the inactive state.
        BlockState vault = Blocks.VAULT.defaultBlockState();
        BlockState ominous = vault.setValue(VaultBlock.OMINOUS, true);

        // The first round pairs each block with the wrong item or state: paper is not food, plain
        // ink is not glow ink, an inactive vault ignores its key, and each vault type refuses the
        // other type's key. None of these may complete anything.
        use(alice, Blocks.CAMPFIRE.defaultBlockState(), Items.PAPER);
        use(alice, Blocks.BAMBOO_SIGN.defaultBlockState(), Items.INK_SAC);
        use(alice, vault.setValue(VaultBlock.STATE, VaultState.INACTIVE), Items.TRIAL_KEY);
        use(alice, ominous, Items.TRIAL_KEY);
        use(alice, vault, Items.OMINOUS_TRIAL_KEY);
        assertEquals(List.of(), Board.done(1));

        // The second round uses the matching pairs, and all seven goals complete, in Board.put's
        // slot order.
        use(alice, Blocks.CAMPFIRE.defaultBlockState(), Items.CHICKEN);
        use(alice, Blocks.CAKE.defaultBlockState(), Items.CANDLE);
        use(alice, Blocks.BAMBOO_SIGN.defaultBlockState(), Items.GLOW_INK_SAC);
        use(alice, Blocks.WARPED_SIGN.defaultBlockState(), Items.GLOW_INK_SAC);
        use(alice, vault, Items.TRIAL_KEY);
        use(alice, ominous, Items.OMINOUS_TRIAL_KEY);
        use(alice, Blocks.OAK_LEAVES.defaultBlockState(), Items.FLINT_AND_STEEL);
        assertEquals(List.of(1, 2, 3, 5, 6, 8, 10), Board.done(1));
    }

    /**
     * Sets the block at (5, 64, 5) and aims the hit at the centre of its top face. The stack is
     * also placed in the main hand, so the held item matches the one being used.
     */
    private static void use(ServerPlayer player, BlockState state, Item item) {
        BlockPos pos = new BlockPos(5, 64, 5);
        player.level().setBlock(pos, state, 3);
        ItemStack stack = new ItemStack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(5.5, 65, 5.5), Direction.UP, pos, false));
    }
}
