// Stand-in for the host (shared/STANDIN.md): DataFixerUpper's Codec, writing and reading Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper, whose codecs work through DynamicOps and report failures in a DataResult,
 * this stub handles only Gson JSON and throws IllegalStateException on input that does not fit.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> primitive(json, "boolean", JsonPrimitive::isBoolean).getAsBoolean());
    /**
     * Fractional or out-of-range numbers are rejected here, while DataFixerUpper's INT reads any
     * number and narrows it with Number.intValue.
     */
    Codec<Integer> INT = of(JsonPrimitive::new, json -> {
        JsonPrimitive p = primitive(json, "int", JsonPrimitive::isNumber);
        double d = p.getAsDouble();
        if (d != Math.rint(d) || d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) throw new IllegalStateException("Not a valid int: " + json);
        return (int) d;
    });
    Codec<String> STRING = of(JsonPrimitive::new, json -> primitive(json, "string", JsonPrimitive::isString).getAsString());

    /** Writes the value as JSON. */
    JsonElement encodeJson(A value);

    /** Reads a value back; throws IllegalStateException when the JSON does not fit. */
    A decodeJson(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        Codec<A> self = this;
        return of(b -> self.encodeJson(from.apply(b)), json -> to.apply(self.decodeJson(json)));
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return of(list -> {
            JsonArray array = new JsonArray();
            for (A a : list) array.add(self.encodeJson(a));
            return array;
        }, json -> {
            if (!json.isJsonArray()) throw new IllegalStateException("Not a list: " + json);
            List<A> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(self.decodeJson(e));
            return List.copyOf(list);
        });
    }

    private static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encodeJson(A value) { return encoder.apply(value); }
            public A decodeJson(JsonElement json) { return decoder.apply(json); }
        };
    }

    private static JsonPrimitive primitive(JsonElement json, String what, java.util.function.Predicate<JsonPrimitive> test) {
        if (json == null || !json.isJsonPrimitive() || !test.test(json.getAsJsonPrimitive())) throw new IllegalStateException("Not a valid " + what + ": " + json);
        return json.getAsJsonPrimitive();
    }
}
