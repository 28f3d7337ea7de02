/*
 * Draws the lockout board as a 104x118 container screen: a background sprite, a 5x5 grid of goal
 * icons from client-side board data, a coloured overlay per cell, the title and a team score line.
 * Slot drawing takes each goal stack from LockoutClientData.boardGui by slot index and writes it
 * into the slot's container. The hovered stack is therefore the same object held in boardGui,
 * which the tooltip code maps back to a goal through indexOf. Cell colours come from the
 * completion byte stored for each index, animated by animationTicks when both teams hold a cell.
 */
package com.bravonix.lockout.gui;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.Keybinds;
import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.Goal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BoardScreen extends AbstractContainerScreen<BoardMenu> {

    private static final Identifier BOARD = LockoutBingo.id("board");
    private static final Identifier BONUS_FRAME = LockoutBingo.id("bonus_frame");

    public BoardScreen(BoardMenu boardMenu, Inventory inventory, Component component) {
        super(boardMenu, inventory, component, 104, 118);

        // Centres the title: with imageWidth 104 and a title 40 pixels wide, x = (104 - 40) / 2 =
        // 32.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
        this.titleLabelY = 5;
    }

    @Override
    protected void extractSlot(GuiGraphicsExtractor graphicsExtractor, Slot slot, int mouseX, int mouseY) {
        int x = slot.x;
        int y = slot.y;

        // Reads from boardGui rather than the slot's own contents, so slot indices must match
        // board positions 0 to 24.
        ItemStack itemstack = LockoutClientData.boardGui.getItem(slot.index);
        if (!itemstack.isEmpty()) {
            Component customName = itemstack.get(DataComponents.CUSTOM_NAME);
            if (customName != null) {
                itemstack.set(DataComponents.CUSTOM_NAME, customName.copy());
            }
        }

        // Putting the boardGui stack into the slot's container keeps the hovered item identical to
        // the boardGui entry that getTooltipFromContainerItem looks up with indexOf.
        slot.container.setItem(slot.index, itemstack);
        graphicsExtractor.fakeItem(itemstack, x, y);

        // A count of exactly 1000 is drawn with the label 1km in place of the number; every other
        // count gets the default decorations.
        if (itemstack.getCount() == 1000) {
            graphicsExtractor.itemDecorations(this.font, itemstack, x, y, "1km");
        } else {
            graphicsExtractor.itemDecorations(this.font, itemstack, x, y);
        }
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor graphicsExtractor, int mouseX, int mouseY) {
        graphicsExtractor.text(this.font, this.title, this.titleLabelX, this.titleLabelY, 0xFF404040, false);

        // Score line: team 1 score in blue, a grey separator, team 2 score in red, drawn centred
        // at y 106, under the grid.
        MutableComponent topLine = Component.literal(LockoutClientData.team1Score + "").withColor(0x24AEED)
                .append(Component.literal(" - ").withColor(0x404040))
                .append(Component.literal(LockoutClientData.team2Score + "").withColor(0xF14F4F));

        graphicsExtractor.text(this.font, topLine, (this.imageWidth - this.font.width(topLine)) / 2, 106, 0xFF404040, false);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphicsExtractor, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(graphicsExtractor, mouseX, mouseY, partialTick);

        graphicsExtractor.blitSprite(RenderPipelines.GUI_TEXTURED, BOARD, this.leftPos, this.topPos, this.imageWidth, this.imageHeight);

        for(int index = 0; index < 25; ++index) {
            // Column is index % 5 and row is index / 5, 18 pixels apart from an offset of (8, 15);
            // index 7 gives column 2, row 1, so x = leftPos + 44 and y = topPos + 33.
            int x = this.leftPos + 8 + index % 5 * 18;
            int y = this.topPos + 15 + index / 5 * 18;
            extractGoalDecorations(graphicsExtractor, index, x, y);
        }
    }

    /**
     * Static and public, taking the top-left corner of the 16x16 item area, so the overlay does
     * not depend on this screen's layout; completion values outside 0 to 3 draw nothing.
     */
    public static void extractGoalDecorations(GuiGraphicsExtractor graphicsExtractor, int index, int x, int y) {
        byte completion = LockoutClientData.completions[index];

        if (completion == 0) {
            // An uncompleted bonus goal gets an 18x18 frame shifted one pixel up and left so it
            // surrounds the 16x16 icon; the size check skips cells beyond the loaded goal list.
            if (index < LockoutClientData.boardGoals.size() && LockoutClientData.boardGoals.get(index).bonus) {
                graphicsExtractor.blitSprite(RenderPipelines.GUI_TEXTURED, BONUS_FRAME, x - 1, y - 1, 18, 18);
            }
            return;
        }

        if (completion == 1) {
            graphicsExtractor.fill(x, y, x + 16, y + 16, 0xFF24AEED); // Team 1
            return;
        }

        if (completion == 2) {
            graphicsExtractor.fill(x, y, x + 16, y + 16, 0xFFFF4646); // Team 2
            return;
        }

        if (completion == 3) {
            float time = LockoutClientData.animationTicks;
            // Alpha swings between 0 and 1 with the sine of animationTicks, blending each channel
            // from team 1 blue to team 2 red; at alpha 0.5 red is lerp(0.5, 0x24, 0xFF) = 145.5,
            // cast down to 145.
            float alpha = (Mth.sin(time) + 1) / 2;
            int r = (int) Mth.lerp(alpha, 0x24, 0xFF);
            int g = (int) Mth.lerp(alpha, 0xAE, 0x46);
            int b = (int) Mth.lerp(alpha, 0xED, 0x46);
            int color = 0xFF000000 | r << 16 | g << 8 | b;
            graphicsExtractor.fill(x, y, x + 16, y + 16, color); // Dual Completion
        }
    }

    @Override
    protected List<Component> getTooltipFromContainerItem(ItemStack itemStack) {
        // Strips bundle contents from the hovered stack itself, in place, before the tooltip is
        // built.
        if (itemStack.has(DataComponents.BUNDLE_CONTENTS)) {
            itemStack.remove(DataComponents.BUNDLE_CONTENTS);
        }

        List<Component> tooltips = new ArrayList<>();
        tooltips.add(itemStack.getHoverName());

        // Relies on the hovered stack being present in boardGui, as extractSlot arranges; indexOf
        // gives -1 otherwise and get would throw.
        Goal goal = LockoutClientData.boardGoals.get(LockoutClientData.boardGui.indexOf(itemStack));
        goal.collectTooltips(tooltips, this.minecraft.hasShiftDown());

        return tooltips;
    }

    @Override
    public boolean keyPressed(KeyEvent keyEvent) {
        // The fullscreen-board key closes this screen; other keys fall through to the default
        // container handling.
        if (Keybinds.FULLSCREEN_BOARD.matches(keyEvent)) {
            this.onClose();
            return true;
        }

        return super.keyPressed(keyEvent);
    }

}
