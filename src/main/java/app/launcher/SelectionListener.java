package app.launcher;

/** Told of the selection that SelectionCallbacks holds. */
public interface SelectionListener<T> {
    /** The selection now held, or null when there is none. */
    void onSelectionChanged(T selection);
}
