package app.launcher;

/** What the container serves under this key; ProfileLoader is its product. */
public interface Profile {
}
