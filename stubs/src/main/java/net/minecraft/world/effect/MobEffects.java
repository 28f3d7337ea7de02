// Stand-in for the host (shared/STANDIN.md): the status effects the mod uses, each registered under its vanilla id.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class MobEffects {
    public static final Holder<MobEffect> BAD_OMEN = register("bad_omen", false);
    public static final Holder<MobEffect> BLINDNESS = register("blindness", false);
    public static final Holder<MobEffect> BREATH_OF_THE_NAUTILUS = register("breath_of_the_nautilus", true);
    public static final Holder<MobEffect> DARKNESS = register("darkness", false);
    public static final Holder<MobEffect> GLOWING = register("glowing", true);
    public static final Holder<MobEffect> HUNGER = register("hunger", false);
    public static final Holder<MobEffect> INFESTED = register("infested", false);
    public static final Holder<MobEffect> LEVITATION = register("levitation", false);
    public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", true);
    public static final Holder<MobEffect> OOZING = register("oozing", false);
    public static final Holder<MobEffect> RAID_OMEN = register("raid_omen", false);
    public static final Holder<MobEffect> STRENGTH = register("strength", true);
    public static final Holder<MobEffect> TRIAL_OMEN = register("trial_omen", false);
    public static final Holder<MobEffect> WEAVING = register("weaving", false);
    public static final Holder<MobEffect> WIND_CHARGED = register("wind_charged", false);
    public static final Holder<MobEffect> WITHER = register("wither", false);
    public static final Holder<MobEffect> SPEED = register("speed", true);

    /**
     * Takes only a beneficial flag. Vanilla's MobEffect is built from a category (beneficial,
     * harmful or neutral) and a colour, so neutral effects have no value of their own here.
     */
    private static Holder<MobEffect> register(String id, boolean beneficial) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceKey.create(Registries.MOB_EFFECT, Identifier.withDefaultNamespace(id)), new MobEffect(beneficial));
    }
}
