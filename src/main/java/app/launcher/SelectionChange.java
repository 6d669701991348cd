package app.launcher;

/** The changes handed to SelectionCallbacks.onCommit and isAllowed. */
public final class SelectionChange {
}
