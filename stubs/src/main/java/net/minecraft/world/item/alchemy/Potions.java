// Stand-in for the host (shared/STANDIN.md): the potions the mod uses, each registered under its vanilla id.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Potions {
    public static final Holder<Potion> HARMING = register("harming");
    public static final Holder<Potion> HEALING = register("healing");
    public static final Holder<Potion> INVISIBILITY = register("invisibility");
    public static final Holder<Potion> SLOWNESS = register("slowness");
    public static final Holder<Potion> SLOW_FALLING = register("slow_falling");
    public static final Holder<Potion> WATER = register("water");

    private static Holder<Potion> register(String id) {
        // Each potion here holds only its id; in the game, a potion also carries its mob effects.
        return Registry.registerForHolder(BuiltInRegistries.POTION, ResourceKey.create(Registries.POTION, Identifier.withDefaultNamespace(id)), new Potion(id));
    }
}
