// Stand-in for the host (shared/STANDIN.md): the damage types the mod and its jobs use, each registered under its vanilla id.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> BAD_RESPAWN_POINT = register("bad_respawn_point");
    public static final ResourceKey<DamageType> CACTUS = register("cactus");
    public static final ResourceKey<DamageType> DROWN = register("drown");
    public static final ResourceKey<DamageType> FALL = register("fall");
    public static final ResourceKey<DamageType> FALLING_ANVIL = register("falling_anvil");
    public static final ResourceKey<DamageType> FIREWORKS = register("fireworks");
    public static final ResourceKey<DamageType> FREEZE = register("freeze");
    public static final ResourceKey<DamageType> SONIC_BOOM = register("sonic_boom");
    public static final ResourceKey<DamageType> STALAGMITE = register("stalagmite");
    public static final ResourceKey<DamageType> STING = register("sting");
    public static final ResourceKey<DamageType> SWEET_BERRY_BUSH = register("sweet_berry_bush");
    public static final ResourceKey<DamageType> WITHER = register("wither");
    public static final ResourceKey<DamageType> GENERIC = register("generic");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");

    /**
     * Vanilla only creates the key here and keeps damage types in a data-driven registry. This
     * stub puts each one into BuiltInRegistries when the class loads.
     */
    private static ResourceKey<DamageType> register(String id) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(id));
        Registry.register(BuiltInRegistries.DAMAGE_TYPE, key, new DamageType(id));
        return key;
    }
}
