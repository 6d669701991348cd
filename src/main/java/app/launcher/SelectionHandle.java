package app.launcher;

/** A selection made through SelectionCallbacks.createHandle. */
public interface SelectionHandle extends Selection {
}
