// Stand-in for the host (shared/STANDIN.md): a creaking.
package net.minecraft.world.entity.monster.creaking;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creaking extends LivingEntity {
    public Creaking(EntityType<?> type, Level level) {
        super(type, level);
    }
}
