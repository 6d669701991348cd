package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider {

    public static final class NoSerializer extends SerializerProvider {
        @Override
        public final KSerializer getSerializer() {
            // Returns null instead of throwing.
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof SerializerProvider.NoSerializer && Intrinsics.areEqual(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    public static final class Unavailable extends SerializerProvider {
        @Override
        public final KSerializer getSerializer() {
            // Always throws NullPointerException, so callers must never ask Unavailable for a
            // serializer.
            throw null;
        }
    }

    public abstract KSerializer getSerializer();
}
