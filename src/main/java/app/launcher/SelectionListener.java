package app.launcher;

/** Told of the selection that SelectionCallbacks holds. */
public interface SelectionListener<T> {
}
