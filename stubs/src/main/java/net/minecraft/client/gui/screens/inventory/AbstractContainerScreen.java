// Stand-in for the host (shared/STANDIN.md): a menu's screen: its image, slots, labels and the hovered slot's tooltip.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Inventory playerInventory;
    protected int imageWidth;
    protected int imageHeight;
    protected int leftPos;
    protected int topPos;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title, int imageWidth, int imageHeight) {
        super(title);
        this.menu = menu;
        this.playerInventory = playerInventory;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public T getMenu() {
        return menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    /** The background, then the slots and labels at the image's origin, then the hovered slot's tooltip. */
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        hoveredSlot = null;
        graphics.translate(leftPos, topPos);
        for (Slot slot : menu.slots) {
            extractSlot(graphics, slot, mouseX, mouseY);
            if (isHovering(slot, mouseX, mouseY)) hoveredSlot = slot;
        }
        extractLabels(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
        extractTooltip(graphics, mouseX, mouseY);
    }

    private boolean isHovering(Slot slot, double mouseX, double mouseY) {
        double x = mouseX - leftPos;
        double y = mouseY - topPos;
        return x >= slot.x - 1 && x < slot.x + 17 && y >= slot.y - 1 && y < slot.y + 17;
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        hoveredSlot = null;
        for (Slot slot : menu.slots) if (isHovering(slot, mouseX, mouseY)) hoveredSlot = slot;
    }

    /** Stand-in: moves the mouse onto the middle of the menu's slot with this index. */
    public void hoverSlot(int index) {
        Slot slot = menu.getSlot(index);
        minecraft.moveMouse(leftPos + slot.x + 8, topPos + slot.y + 8);
    }

    protected void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {
        ItemStack stack = slot.getItem();
        graphics.fakeItem(stack, slot.x, slot.y);
        graphics.itemDecorations(font, stack, slot.x, slot.y);
    }

    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        // This stub draws only the title, while Minecraft's container screen also draws the player
        // inventory label.
        graphics.text(font, title, titleLabelX, titleLabelY, 0xFF404040, false);
    }

    protected void extractTooltip(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        if (hoveredSlot == null || hoveredSlot.getItem().isEmpty()) return;
        graphics.setTooltipForNextFrame(font, getTooltipFromContainerItem(hoveredSlot.getItem()), mouseX, mouseY);
    }

    protected List<Component> getTooltipFromContainerItem(ItemStack stack) {
        // This stub lists only the hover name, while Minecraft's container screen gives the item's
        // full tooltip lines.
        List<Component> lines = new ArrayList<>();
        lines.add(stack.getHoverName());
        return lines;
    }

    @Override
    public void onClose() {
        // This stub only clears the client's menu, while Minecraft's container screen calls the
        // player's closeContainer, which also tells the server.
        if (minecraft.player != null) minecraft.player.containerMenu = null;
        super.onClose();
    }
}
