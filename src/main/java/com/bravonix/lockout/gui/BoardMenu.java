package com.bravonix.lockout.gui;

import com.bravonix.lockout.LockoutBingo;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * The board's menu: 25 slots over a 25-slot container, five rows of five, where BoardScreen
 * draws them. The screen fills the container from the client's board data as it draws.
 */
public class BoardMenu extends AbstractContainerMenu {

    private final Container board = new SimpleContainer(25);

    public BoardMenu(int containerId) {
        super(LockoutBingo.BOARD, containerId);

        for (int row = 0; row < 5; row++) {
            for (int column = 0; column < 5; column++) {
                // Slot index is column + row * 5 at (8 + column * 18, 15 + row * 18): slot 7 is
                // row 1, column 2, at (44, 33).
                this.addSlot(new Slot(board, column + row * 5, 8 + column * 18, 15 + row * 18));
            }
        }
    }

    public BoardMenu(int containerId, Inventory inventory) {
        this(containerId);
    }
}
