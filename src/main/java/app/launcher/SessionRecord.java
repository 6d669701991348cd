package app.launcher;

/** What the container serves under this key; SessionManager is its product. */
public interface SessionRecord {
}
