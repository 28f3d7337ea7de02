/*
 * Names either one registry entry or a whole tag, so search code can resolve both kinds to a
 * HolderSet against a level's registries and key its results by the identifier's path.
 */
package com.bravonix.lockout.util;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;

public interface LookupKey<T> {
    HolderSet<T> resolve(ServerLevel level);
    String getPath();
    ResourceKey<? extends Registry<T>> registry();
    
    /**
     * Checks this key's registry identifier against that of the given registry; seed search uses
     * it to sort lookups into the biome and structure sets.
     */
    default <R> boolean matches(ResourceKey<Registry<R>> registry) {
        return registry().identifier() == registry.identifier();
    }
    
    record Resource<T>(ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key) implements LookupKey<T> {
        @Override
        public HolderSet<T> resolve(ServerLevel level) {
            // A single entry is wrapped in a one-element direct set; lookupOrThrow and getOrThrow
            // throw if the registry or the key is missing.
            return HolderSet.direct(level.registryAccess().lookupOrThrow(registry).getOrThrow(key));
        }
        @Override
        public String getPath() {
            return key.identifier().getPath();
        }
    }
    record Tag<T>(ResourceKey<? extends Registry<T>> registry, TagKey<T> key) implements LookupKey<T> {
        @Override
        public HolderSet<T> resolve(ServerLevel level) {
            return level.registryAccess().lookupOrThrow(registry).getOrThrow(key);
        }
        @Override
        public String getPath() {
            return key.location().getPath();
        }
    }
}
