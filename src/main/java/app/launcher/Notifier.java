/*
 * A ProfilePair that holds a CacheType and a CoroutineScope, both final and set once at
 * construction.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Built by ProfilePairBinding from the container. */
public final class Notifier implements ProfilePair {
    public final CacheType cacheType;
    public final CoroutineScope coroutineScope;

    public Notifier(CacheType cacheType, CoroutineScope coroutineScope) {
        this.cacheType = cacheType;
        this.coroutineScope = coroutineScope;
    }
}
