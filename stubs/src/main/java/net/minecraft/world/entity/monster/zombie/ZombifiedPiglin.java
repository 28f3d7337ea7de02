// Stand-in for the host (shared/STANDIN.md): a zombified piglin.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends LivingEntity {
    public ZombifiedPiglin(EntityType<?> type, Level level) {
        super(type, level);
    }
}
