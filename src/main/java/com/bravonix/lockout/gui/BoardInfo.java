/*
 * Holds the 25 goal item stacks of a board and, as a MenuProvider, opens a BoardMenu titled by the
 * translation key screen.lockoutbingo.board. Stacks are read and written by index, and contains
 * and indexOf search the list using List equality, with indexOf giving -1 when nothing matches.
 */
package com.bravonix.lockout.gui;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class BoardInfo implements MenuProvider {

    /**
     * Fixed at 25 entries, all starting as ItemStack.EMPTY; NonNullList refuses null, so a slot is
     * cleared by setting ItemStack.EMPTY.
     */
    private final NonNullList<ItemStack> goalItems = NonNullList.withSize(25, ItemStack.EMPTY);

    @Override
    public Component getDisplayName() {
        return Component.translatable("screen.lockoutbingo.board");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new BoardMenu(containerId, inventory);
    }

    /**
     * Index must be 0 to 24; anything else throws IndexOutOfBoundsException.
     */
    public ItemStack getItem(int i) {
        return this.goalItems.get(i);
    }

    public void setItem(int i, ItemStack itemstack) {
        this.goalItems.set(i, itemstack);
    }

    public boolean contains(ItemStack itemstack) {
        return this.goalItems.contains(itemstack);
    }

    public int indexOf(ItemStack itemStack) {
        return this.goalItems.indexOf(itemStack);
    }

}
