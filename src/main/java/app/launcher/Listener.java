package app.launcher;

/** What the container serves under this key; SyncProvider is its product. */
public interface Listener {
}
