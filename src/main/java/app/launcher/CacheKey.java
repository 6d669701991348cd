/*
 * Namespace for the image loader's cache keys. Key wraps the string an image is stored under.
 */
package app.launcher;

/** Keys of the image loader's caches. */
public final class CacheKey {
    private CacheKey() {
    }

    /** The key an image is kept under in the memory cache (Coil's MemoryCache.Key). */
    public static final class Key {
        public final String value;

        public Key(String value) {
            this.value = value;
        }
    }
}
