/*
 * Adapts value providers to Kotlin Lazy.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazy values over providers. */
public final class LazyProviders {
    private LazyProviders() {
    }

    /** Asks the provider once, the first time the value is read. */
    public static Lazy<Object> lazy(ValueProvider provider) {
        // The default mode is synchronized, so concurrent first reads still call the provider only
        // once.
        return LazyKt.lazy(provider::get);
    }
}
