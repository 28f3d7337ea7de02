// Stand-in for the host (shared/STANDIN.md): a happy ghast, which players ride.
package net.minecraft.world.entity.animal.happyghast;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class HappyGhast extends Animal {
    public HappyGhast(EntityType<?> type, Level level) {
        super(type, level);
    }
}
