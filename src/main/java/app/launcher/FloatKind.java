/*
 * Exposes kotlinx's FloatSerializer singleton under this class as the element serializer of float
 * arrays.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;

/** kotlinx's serializer of one float, the element of a float array. */
public final class FloatKind {
    public static final KSerializer<Float> INSTANCE = FloatSerializer.INSTANCE;

    private FloatKind() {
    }
}
