// Stand-in for the host (shared/STANDIN.md): a status effect on an entity.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        // Duration and amplifier are ignored here.
        this.effect = effect;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public boolean showIcon() {
        return true;
    }
}
