package app.launcher;

/** What the container serves under this key; ActionService is its product. */
public interface ContextServices {
}
