// Stand-in for the host (shared/STANDIN.md): the trigger the game fires when a player's animals are bred; it completes husbandry/breed_an_animal.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BredAnimalsTrigger {
    private static final Identifier ADVANCEMENT = Identifier.withDefaultNamespace("husbandry/breed_an_animal");

    public void trigger(ServerPlayer player, Animal parent, Animal partner, AgeableMob child) {
        AdvancementHolder holder = player.level().getServer().getAdvancements().get(ADVANCEMENT);
        // Awards this one criterion whatever the animals; the game tests the conditions of every
        // listening criterion.
        if (holder != null) player.getAdvancements().award(holder, "bred");
    }
}
