/*
 * Base for serializers of primitive arrays, built on kotlinx's internal PrimitiveArraySerializer.
 * Subclasses supply the builder-typed readElement and the rest of the array handling. The
 * descriptor is cached in a field at construction.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * kotlinx's base serializer of a primitive array, which reads and writes it as a list of its
 * elements, with its descriptor at hand as a field.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PrimitiveArrayAdapter extends PrimitiveArraySerializer {
    // Initialized after the super constructor has run, so getDescriptor already has its value when
    // this field is set.
    public final SerialDescriptor descriptor = getDescriptor();

    public PrimitiveArrayAdapter(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    /**
     * kotlinx reads each element through this untyped form; it goes to the subclass's
     * builder-typed readElement, as in kotlinx's own array serializers.
     */
    @Override
    protected void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        // The cast selects the overload that takes PrimitiveArrayBuilder. A builder of any other
        // type fails here with ClassCastException.
        readElement(decoder, index, (PrimitiveArrayBuilder) builder, checkIndex);
    }
}
