// Stand-in for the host (shared/STANDIN.md): an animal that can be bred: a player feeds it into love, two in love make a child.
package net.minecraft.world.entity.animal;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Animal extends AgeableMob {
    private int inLove;
    private ServerPlayer loveCause;

    public Animal(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** Fed by the player: in love for 600 ticks, and the player is credited with what is bred. */
    public void setInLove(Player player) {
        inLove = 600;
        if (player instanceof ServerPlayer serverPlayer) loveCause = serverPlayer;
    }

    public ServerPlayer getLoveCause() {
        return loveCause;
    }

    public void resetLove() {
        inLove = 0;
    }

    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return new Animal(getType(), level);
    }

    /** Two animals in love make a child; the player who fed them is told by the bred-animals trigger. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        // Here the child never enters the level; Minecraft adds it and puts both parents on a
        // cooldown.
        AgeableMob child = getBreedOffspring(level, partner);
        if (child == null) return;
        ServerPlayer player = loveCause != null ? loveCause : partner.getLoveCause();
        if (player != null) CriteriaTriggers.BRED_ANIMALS.trigger(player, this, partner, child);
        resetLove();
        partner.resetLove();
    }
}
