package app.launcher;

/** What the container serves under this key; ContextHolder is its product. */
public interface CoreService {
}
