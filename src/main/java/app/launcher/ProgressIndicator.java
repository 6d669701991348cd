package app.launcher;

/** The progress view of a dialog. */
public interface ProgressIndicator {
}
