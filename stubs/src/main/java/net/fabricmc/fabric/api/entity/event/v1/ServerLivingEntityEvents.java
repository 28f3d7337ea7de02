// Stand-in for Fabric API (shared/STANDIN.md): living entity events on the server.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only the two after-events exist here, while Fabric API also has cancellable ones such as
 * ALLOW_DAMAGE and ALLOW_DEATH.
 */
public final class ServerLivingEntityEvents {
    public static final Event<AfterDeath> AFTER_DEATH = EventFactory.createArrayBacked(AfterDeath.class, listeners -> (entity, source) -> {
        for (AfterDeath listener : listeners) listener.afterDeath(entity, source);
    });
    public static final Event<AfterDamage> AFTER_DAMAGE = EventFactory.createArrayBacked(AfterDamage.class, listeners -> (entity, source, base, taken, blocked) -> {
        for (AfterDamage listener : listeners) listener.afterDamage(entity, source, base, taken, blocked);
    });

    @FunctionalInterface
    public interface AfterDeath {
        void afterDeath(LivingEntity entity, DamageSource damageSource);
    }

    @FunctionalInterface
    public interface AfterDamage {
        void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked);
    }
}
