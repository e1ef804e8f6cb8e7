// Stand-in for DataFixerUpper (not the real class): builds a codec of a record-like object from its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final BiConsumer<O, JsonObject> writer;
    private final Function<JsonObject, F> reader;

    public RecordCodecBuilder(BiConsumer<O, JsonObject> writer, Function<JsonObject, F> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> b = builder.apply(new Instance<>());
        return Codec.of(o -> {
            JsonObject json = new JsonObject();
            b.writer.accept(o, json);
            return json;
        }, json -> b.reader.apply(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<>(t1);
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    /**
     * Groups stop at two fields here; DataFixerUpper's go further.
     */
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> factory) {
            return new RecordCodecBuilder<>((o, json) -> {
                t1.writer.accept(o, json);
                t2.writer.accept(o, json);
            }, json -> factory.apply(t1.reader.apply(json), t2.reader.apply(json)));
        }
    }
}
