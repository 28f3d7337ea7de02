// Stand-in for the host (shared/STANDIN.md): an animal a player can tame (a wolf, cat, parrot...).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    private UUID owner;

    public TamableAnimal(EntityType<?> type, Level level) {
        super(type, level);
    }

    public boolean isTame() {
        return owner != null;
    }

    /** The player tames it: it becomes theirs, and the tame-animal trigger is told. */
    public void tame(Player player) {
        owner = player.getUUID();
        if (player instanceof ServerPlayer serverPlayer) CriteriaTriggers.TAME_ANIMAL.trigger(serverPlayer, this);
    }
}
