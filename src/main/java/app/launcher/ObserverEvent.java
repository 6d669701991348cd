package app.launcher;

/** A change of the settings that ClockHost reports to its callbacks. */
public final class ObserverEvent {
}
