package app.launcher;

/** What the container serves under this key; PageLoader is its product. */
public interface Page {
}
