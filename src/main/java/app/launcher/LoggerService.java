/*
 * Holds the ClockService that LoggerServiceDefinition resolves from the container, set once.
 */
package app.launcher;

/** Built by the definition LoggerServiceDefinition from the container. */
public final class LoggerService {
    public final ClockService clockService;

    public LoggerService(ClockService clockService) {
        this.clockService = clockService;
    }
}
