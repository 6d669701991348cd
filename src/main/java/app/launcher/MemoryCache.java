/*
 * Adds nothing to LruCache. maxSize is measured in sizeOf units, and by default each entry counts
 * as one.
 */
package app.launcher;

import androidx.collection.LruCache;

/** A size-bounded cache that drops the least recently used entries (androidx's LruCache). */
public class MemoryCache<K, V> extends LruCache<K, V> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
