/*
 * A ConcurrentHashMap, so several threads can add serializers for the same class without extra
 * locking.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** The serializers made for one class, keyed by their type-argument list. */
public final class SerializerCacheEntry {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}
