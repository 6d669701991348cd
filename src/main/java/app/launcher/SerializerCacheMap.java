/*
 * ClassValue calls computeValue on a class's first lookup and then returns that same entry for
 * every later lookup of the class.
 */
package app.launcher;

/** One cache entry per Java class, made on first use and kept with the class. */
public final class SerializerCacheMap extends ClassValue<SerializerCacheEntry> {
    @Override
    protected SerializerCacheEntry computeValue(Class<?> type) {
        return new SerializerCacheEntry();
    }
}
