package app.launcher;

/** What the container serves under this key; ConfigRepo is its product. */
public interface ConfigStore {
}
