package app.launcher;

/** Built by PageLoaderFactory from the container. */
public final class PageLoader implements Page {
    public final Options.Option option;
    public final CacheStore cacheStore;

    public PageLoader(Options.Option option, CacheStore cacheStore) {
        this.option = option;
        this.cacheStore = cacheStore;
    }
}
