// Stand-in for the host (shared/STANDIN.md): an anvil's menu: taking its result pays the repair's level cost.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends AbstractContainerMenu {
    public int cost;

    public AnvilMenu(int containerId, Inventory inventory) {
        super(null, containerId);
    }

    /** The player takes the result (the game's result slot calls this): the cost is paid in levels. */
    public void onTake(Player player, ItemStack carried) {
        // Charged even in creative here; Minecraft skips the cost there.
        player.experienceLevel -= cost;
        cost = 0;
    }
}
