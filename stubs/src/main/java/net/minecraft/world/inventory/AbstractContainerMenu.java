// Stand-in for the host (shared/STANDIN.md): a menu: its slots and the stack the mouse carries.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack carried) {
        this.carried = carried;
    }

    /**
     * A click on a slot: the carried stack and the slot's stack may act on each other first (a bundle taking an
     * item); otherwise the two are swapped.
     */
    public void clicked(int slotId, int button, Player player) {
        Slot slot = getSlot(slotId);
        ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
        ItemStack clicked = slot.getItem();
        if (tryItemClickBehaviourOverride(player, action, slot, clicked, carried)) return;
        slot.set(carried);
        carried = clicked;
    }

    private boolean tryItemClickBehaviourOverride(Player player, ClickAction action, Slot slot, ItemStack clicked, ItemStack carried) {
        // Never overrides here; Minecraft lets the carried and clicked items, such as a bundle,
        // take the click.
        return false;
    }
}
