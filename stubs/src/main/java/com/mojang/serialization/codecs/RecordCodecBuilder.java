// Stand-in for the host (shared/STANDIN.md): RecordCodecBuilder, a JSON object codec from named fields (arities 1 and 11).
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<>(t1);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
                RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8,
                RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11) {
            return new P11<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11));
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        /**
         * The instance argument is ignored, and the codec is built only from the fields and the
         * constructor.
         */
        @SuppressWarnings("unchecked")
        public Codec<O> apply(Instance<O> instance, Function<T1, O> constructor) {
            return new RecordCodec<>(List.of(t1), values -> constructor.apply((T1) values[0]));
        }
    }

    public record P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11>(List<RecordCodecBuilder<O, ?>> fields) {
        @SuppressWarnings("unchecked")
        public Codec<O> apply(Instance<O> instance, Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, O> constructor) {
            return new RecordCodec<>(fields, v -> constructor.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4],
                    (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10]));
        }
    }

    public interface Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9, T10 t10, T11 t11);
    }

    /**
     * Decoding stops at the first failing field by throwing, where DataFixerUpper reports failure
     * through a DataResult.
     */
    private record RecordCodec<O>(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) implements Codec<O> {
        public JsonElement encodeJson(O value) {
            JsonObject object = new JsonObject();
            for (RecordCodecBuilder<O, ?> f : fields) encodeField(f, value, object);
            return object;
        }

        private static <O, F> void encodeField(RecordCodecBuilder<O, F> f, O value, JsonObject object) {
            f.field.encodeInto(f.getter.apply(value), object);
        }

        public O decodeJson(JsonElement json) {
            if (json == null || !json.isJsonObject()) throw new IllegalStateException("Not a map: " + json);
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) values[i] = fields.get(i).field.decodeFrom(json.getAsJsonObject());
            return constructor.apply(values);
        }
    }
}
