// Stand-in for DataFixerUpper (not the real class): a codec stored under one field name of a JSON object.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    public MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // Missing field gives null, not DataFixerUpper's error.
        return new RecordCodecBuilder<>((o, json) -> json.add(name, codec.encode(getter.apply(o))),
                json -> json.has(name) ? codec.decode(json.get(name)) : null);
    }
}
