// Stand-in for the host (shared/STANDIN.md): the trigger the game fires when a player tames an animal; it completes husbandry/tame_an_animal.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;

public class TameAnimalTrigger {
    private static final Identifier ADVANCEMENT = Identifier.withDefaultNamespace("husbandry/tame_an_animal");

    public void trigger(ServerPlayer player, Animal animal) {
        AdvancementHolder holder = player.level().getServer().getAdvancements().get(ADVANCEMENT);
        // Awards this one criterion whatever the animal; the game tests the conditions of every
        // listening criterion.
        if (holder != null) player.getAdvancements().award(holder, "tamed_animal");
    }
}
