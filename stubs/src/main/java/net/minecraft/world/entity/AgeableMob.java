// Stand-in for the host (shared/STANDIN.md): a mob that grows up.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends LivingEntity {
    public AgeableMob(EntityType<?> type, Level level) {
        super(type, level);
    }
}
