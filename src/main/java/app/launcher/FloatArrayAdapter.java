/*
 * Serializes float arrays element by element for kotlinx serialization. Decoding fills a growable
 * holder at its running index, and encoding writes the first size elements in order.
 */
package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayAdapter extends PrimitiveArrayAdapter {
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter();

    public FloatArrayAdapter() {
        super(FloatKind.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((float[]) collection).length;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] array = (float[]) collection;
        return new FloatArrayHolder(array);
    }

    @Override
    public final void readElement(CompositeDecoder arrayReader, int index, PrimitiveArrayBuilder accumulator, boolean checkIndex) {
        FloatArrayHolder floatArrayHolder = (FloatArrayHolder) accumulator;
        float decodeFloatElement = arrayReader.decodeFloatElement(descriptor, index);
        // Capacity is checked before the write so that the slot at the holder's index exists.
        ArrayVerifier.checkCapacity(floatArrayHolder);
        float[] array = floatArrayHolder.array;
        int i = floatArrayHolder.index;
        // The index moves forward past the slot before it is filled, so each decoded element goes
        // into the next free position.
        floatArrayHolder.index = i + 1;
        array[i] = decodeFloatElement;
    }

    @Override
    public final void writeContent(CompositeEncoder arrayEncoder, Object values, int size) {
        float[] array = (float[]) values;
        // Only the first size elements are written, even when the array is longer.
        for (int i = 0; i < size; i++) {
            arrayEncoder.encodeFloatElement(descriptor, i, array[i]);
        }
    }
}
