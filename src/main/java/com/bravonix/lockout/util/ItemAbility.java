/*
 * Pairs a tool item tag with a test on the block state before and after a tool use, telling
 * whether that use performed the ability. The axe abilities test only the old state, checking that
 * it has a stripped form or an earlier copper oxidation stage. The hoe and shovel abilities test
 * only the new state, checking that it became farmland or a dirt path.
 */
package com.bravonix.lockout.util;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public enum ItemAbility {
    AXE_STRIP(ItemTags.AXES) {
        @Override
        public boolean test(BlockState oldState, BlockState newState) {
            return AxeItem.STRIPPABLES.get(oldState.getBlock()) != null;
        }
    },
    AXE_SCRAPE(ItemTags.AXES) {
        @Override
        public boolean test(BlockState oldState, BlockState newState) {
            return WeatheringCopper.getPrevious(oldState).isPresent();
        }
    },
    HOE_TILL(ItemTags.HOES) {
        @Override
        public boolean test(BlockState oldState, BlockState newState) {
            return newState.is(Blocks.FARMLAND);
        }
    },
    SHOVEL_FLATTEN(ItemTags.SHOVELS) {
        @Override
        public boolean test(BlockState oldState, BlockState newState) {
            return newState.is(Blocks.DIRT_PATH);
        }
    };
    
    public abstract boolean test(BlockState oldState, BlockState newState);
    
    public final TagKey<Item> item;
    
    ItemAbility(TagKey<Item> itemTag) {
        this.item = itemTag;
    }
}
