/*
 * Immutable holder of the CacheStore it is built with, served as the Page.
 */
package app.launcher;

/** Built by PageLoaderFactory from the container. */
public final class PageLoader implements Page {
    public final CacheStore cacheStore;

    public PageLoader(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }
}
