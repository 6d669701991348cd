package app.launcher;

/** What the container serves under this key; Notifier is its product. */
public interface ProfilePair {
}
