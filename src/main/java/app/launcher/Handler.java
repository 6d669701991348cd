package app.launcher;

/** What the container serves under this key; HandlerBinding is its product. */
public interface Handler {
}
