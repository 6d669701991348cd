package app.launcher;

/** A selection kept by SelectionCallbacks. */
public interface Selection {
}
