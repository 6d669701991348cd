package app.launcher;

/** What the container serves under this key; DependencyBinding is its product. */
public interface Dependency {
}
