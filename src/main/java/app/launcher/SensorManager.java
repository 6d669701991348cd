package app.launcher;

/** What the container serves under this key. */
public final class SensorManager {
}
