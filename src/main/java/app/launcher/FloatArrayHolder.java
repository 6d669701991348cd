/*
 * Lets kotlinx's primitive array reading append floats to a growable buffer and trim it to the
 * number read at the end.
 */
package app.launcher;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * A float array being read: the floats so far at the start of array, index the next free slot.
 * kotlinx grows and builds it through the three members below.
 */
public final class FloatArrayHolder extends PrimitiveArrayBuilder<float[]> {
    public float[] array;
    public int index;

    public FloatArrayHolder(float[] array) {
        this.array = array;
        // Starts after the given floats, so decoding appends to them.
        this.index = array.length;
        // Makes room for at least 10 floats before the first append.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return index;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (array.length < requiredCapacity) {
            // Grows to the larger of the requirement and twice the length: length 10 needing 11
            // grows to 20.
            array = Arrays.copyOf(array, Math.max(requiredCapacity, array.length * 2));
        }
    }

    @Override
    public float[] build$kotlinx_serialization_core() {
        // Copies exactly index floats and drops the spare capacity: index 3 in a length-20 array
        // returns 3 floats.
        return Arrays.copyOf(array, index);
    }
}
