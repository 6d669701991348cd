package app.launcher;

/** Where cached events are loaded from. */
public interface EventStore {
}
