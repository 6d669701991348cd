/*
 * Exposes kotlinx's long serializer singleton as a static field; the class itself cannot be
 * instantiated.
 */
package common;

import kotlinx.serialization.KSerializer;

/** kotlinx's serializer of one long, under the name the tree uses. */
public final class LongSerializer {
    public static final KSerializer<Long> INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private LongSerializer() {
    }
}
