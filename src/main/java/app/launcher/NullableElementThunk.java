/*
 * Reads one nullable element lazily. get uses the deserializer's descriptor and the decoder's
 * not-null mark to decide whether to decode a value or a null.
 */
package app.launcher;

import kotlinx.serialization.DeserializationStrategy;

/**
 * Reads one nullable element of a TaggedDecoder: a deserializer that handles null itself reads
 * the value; any other reads it only after a not-null mark, and null otherwise. The previous
 * value is not merged: the element is always read anew.
 */
public final class NullableElementThunk extends FunctionBase<Object> implements ValueSupplier<Object> {
    private final TaggedDecoder<?> decoder;
    private final DeserializationStrategy<?> deserializer;

    public NullableElementThunk(TaggedDecoder<?> decoder, DeserializationStrategy<?> deserializer,
            Object previousValue) {
        super(0);
        this.decoder = decoder;
        this.deserializer = deserializer;
    }

    @Override
    public Object get() {
        // The check short-circuits: when the descriptor is nullable the mark is left for the
        // deserializer to read. Otherwise decodeNotNullMark consumes the mark before the value is
        // decoded.
        if (deserializer.getDescriptor().isNullable() || decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(deserializer);
        }
        return decoder.decodeNull();
    }
}
