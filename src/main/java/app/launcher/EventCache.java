/*
 * Holds an empty HashMap cache alongside a lazily created EventStore; the Context argument is not
 * stored.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;

import java.util.HashMap;

public final class EventCache {
    public final HashMap cache;
    public final Lazy<EventStore> loader;

    public EventCache(Context context, Lazy<EventStore> loader) {
        this.cache = new HashMap<>();
        this.loader = loader;
    }

}
