/*
 * A QueueService that only keeps the CacheType and the option it is built with, in public final
 * fields.
 */
package app.launcher;

/** Built by ListenerProvider from the container. */
public final class SourceAdapter implements QueueService {
    public final CacheType cacheType;
    public final Options.Option option;

    public SourceAdapter(CacheType cacheType, Options.Option option) {
        this.cacheType = cacheType;
        this.option = option;
    }
}
