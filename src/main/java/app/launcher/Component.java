package app.launcher;

/** What the container serves under this key; ComponentHandler is its product. */
public interface Component {
}
