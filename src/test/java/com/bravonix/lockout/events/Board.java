package com.bravonix.lockout.events;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.main.StandInGame;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;

/** Starts a game and puts chosen goals on its board, the way goal rush refills a slot. */
final class Board {
    private Board() {
    }

    static StandInGame lockout() {
        return TestGame.startGame("/lockout versus Alice Bob", "Alice", "Bob");
    }

    /** Puts the goals in slots whose own goals the tests leave alone. */
    static void put(String... names) {
        // Slots left out hold drawn goals that some tests read, such as 9, 12 and 17. More than
        // ten names run past this array.
        int[] slots = {1, 2, 3, 5, 6, 8, 10, 11, 15, 16};
        for (int i = 0; i < names.length; i++) TestGame.put(slots[i], names[i]);
    }

    static List<Integer> done(int team) {
        // completions holds one bit per team, 1 and 2. A slot both teams hold reads 3 and matches
        // either team.
        return IntStream.range(0, 25).filter(i -> (LockoutData.completions[i] & team) != 0).boxed().toList();
    }

    static List<String> tooltips(ServerPlayer player, int index) {
        return TestGame.payloads(player, ClientGoalTooltipPacket.class).stream().filter(p -> p.index() == index)
                .map(p -> p.tooltip().getString()).toList();
    }

    /**
     * The block goes at y 64 and the player stands centred on top of it at y 65.
     */
    static void standOn(ServerPlayer player, Block block, int x) {
        player.level().setBlock(new BlockPos(x, 64, 0), block.defaultBlockState(), 3);
        player.setPos(x + 0.5, 65, 0.5);
    }
}
