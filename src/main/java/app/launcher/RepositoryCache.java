/*
 * Keeps the FragmentArgs and Cache it is built with in final fields that only the constructor
 * sets.
 */
package app.launcher;

/** Built by PairProvider from the container. */
public final class RepositoryCache {
    public final FragmentArgs fragmentArgs;
    public final Cache cache;

    public RepositoryCache(FragmentArgs fragmentArgs, Cache cache) {
        this.fragmentArgs = fragmentArgs;
        this.cache = cache;
    }
}
