package app.launcher;

/** What the container serves under this key; RootResolverService is its product. */
public interface Timer {
}
