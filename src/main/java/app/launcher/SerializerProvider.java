/*
 * An abstract source of a KSerializer, with two variants that both return null. NoSerializer
 * treats every instance as equal to every other and hashes to 0. Unavailable keeps Object's
 * identity equality.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider {

    public static final class NoSerializer extends SerializerProvider {
        @Override
        public final KSerializer getSerializer() {
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            // areEqual(null, null) is always true, so the result rests only on the type check.
            return obj instanceof SerializerProvider.NoSerializer && Intrinsics.areEqual((Object) null, null);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    public static final class Unavailable extends SerializerProvider {
        @Override
        public final KSerializer getSerializer() {
            // Holds no serializer, so it answers null like NoSerializer.
            return null;
        }
    }

    public abstract KSerializer getSerializer();
}
