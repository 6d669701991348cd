package app.launcher;

/** What the container serves under this key; HandleAdapter is its product. */
public interface SyncService {
}
