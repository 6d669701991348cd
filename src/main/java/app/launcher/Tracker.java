package app.launcher;

/** What the container serves under this key; TrackerService is its product. */
public interface Tracker {
}
