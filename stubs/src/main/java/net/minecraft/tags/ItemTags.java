// Stand-in for the host (shared/STANDIN.md): the vanilla ItemTags the mod uses.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Holds only these five keys of vanilla's many item tags.
 */
public final class ItemTags {
    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> BUNDLES = create("bundles");
    public static final TagKey<Item> CANDLES = create("candles");
    public static final TagKey<Item> HOES = create("hoes");
    public static final TagKey<Item> SHOVELS = create("shovels");

    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
    }
}
