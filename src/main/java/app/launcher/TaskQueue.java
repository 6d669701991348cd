/*
 * Holds the metrics service, cache type and click handler it is built with, in final fields that
 * only the constructor sets.
 */
package app.launcher;

/** Built by the definition TaskQueueDefinition from the container. */
public final class TaskQueue {
    public final MetricsService metricsService;
    public final CacheType cacheType;
    public final ClickHandler clickHandler;

    public TaskQueue(MetricsService metricsService, CacheType cacheType, ClickHandler clickHandler) {
        this.metricsService = metricsService;
        this.cacheType = cacheType;
        this.clickHandler = clickHandler;
    }
}
