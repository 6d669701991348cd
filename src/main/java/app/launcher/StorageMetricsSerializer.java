/*
 * Singleton serializer that writes a StorageMetrics object by encoding its value field under a
 * descriptor named storageMetrics. The static block builds the descriptor once, mapping
 * ProtoProperty to an ElementSerializer created with 1.
 */
package app.launcher;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsSerializer implements Serializer {
    public static final StorageMetricsSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        INSTANCE = new StorageMetricsSerializer();
        ElementSerializer elementSerializer = new ElementSerializer(1);
        HashMap map = new HashMap();
        map.put(ProtoProperty.class, elementSerializer);
        // Copying the map and wrapping it as unmodifiable keeps the descriptor's properties fixed
        // after the static block.
        descriptor = new ClassDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap(map)));
    }

    @Override
    public final void serialize(Object value, Object encoder) throws IOException {
        // value must be a StorageMetrics and encoder an Encoder, otherwise the cast throws.
        StorageMetrics storageMetrics = (StorageMetrics) value;
        ((Encoder) encoder).encodeValue(descriptor, storageMetrics.value);
    }
}
