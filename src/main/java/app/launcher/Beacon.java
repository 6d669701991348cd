package app.launcher;

/** What the container serves under this key; ListenerRegistry is its product. */
public interface Beacon {
}
