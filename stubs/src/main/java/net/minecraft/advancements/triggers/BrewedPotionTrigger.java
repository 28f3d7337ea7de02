// Stand-in for the host (shared/STANDIN.md): the trigger the game fires when a player takes a brewed potion; it completes nether/brew_potion.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.alchemy.Potion;

public class BrewedPotionTrigger {
    private static final Identifier ADVANCEMENT = Identifier.withDefaultNamespace("nether/brew_potion");

    public void trigger(ServerPlayer player, Holder<Potion> potion) {
        AdvancementHolder holder = player.level().getServer().getAdvancements().get(ADVANCEMENT);
        // Awards this one criterion whatever the potion; the game tests the conditions of every
        // listening criterion.
        if (holder != null) player.getAdvancements().award(holder, "potion");
    }
}
