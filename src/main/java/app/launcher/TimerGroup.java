/*
 * Holds the API client, logger and sink it is built with; the constructor only stores them.
 */
package app.launcher;

/** Built by the definition TimerGroupDefinition from the container. */
public final class TimerGroup {
    public final ApiClient apiClient;
    public final Logger logger;
    public final Sink sink;

    public TimerGroup(ApiClient apiClient, Logger logger, Sink sink) {
        this.apiClient = apiClient;
        this.logger = logger;
        this.sink = sink;
    }
}
