/*
 * Turns a Java Class into the KClass that the container uses as a lookup key.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Class keys for container lookups: the Kotlin class of a Java class. */
public final class TypeKeys {
    /** Read before a lambda is rendered, as the reflection factory is. */
    public static final Object instance = new Object();

    private TypeKeys() {
    }

    public static <T> KClass<T> keyOf(Class<T> type) {
        // The same Class always yields an equal KClass, so keys built separately still match.
        return Reflection.getOrCreateKotlinClass(type);
    }
}
