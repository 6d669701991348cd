/*
 * Creates Kotlin lazy values from a mode number that starts at 1.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy values, with the thread-safety mode given as its ordinal plus one. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(int mode, Function0<? extends T> initializer) {
        // In Kotlin's enum order, 1 is SYNCHRONIZED, 2 is PUBLICATION and 3 is NONE. A value of 0,
        // or any value above 3, throws ArrayIndexOutOfBoundsException.
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
