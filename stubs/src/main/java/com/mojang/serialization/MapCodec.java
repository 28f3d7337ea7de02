// Stand-in for the host (shared/STANDIN.md): MapCodec, one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public final class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public void encodeInto(A value, JsonObject object) {
        object.add(name, codec.encodeJson(value));
    }

    /**
     * A missing key or a bad value throws here, where DataFixerUpper returns an error DataResult.
     */
    public A decodeFrom(JsonObject object) {
        if (!object.has(name)) throw new IllegalStateException("No key " + name + " in " + object);
        try {
            return codec.decodeJson(object.get(name));
        } catch (RuntimeException e) {
            throw new IllegalStateException("Field " + name + ": " + e.getMessage(), e);
        }
    }
}
