package app.launcher;

/** A dialog's content, handed to MessageHost.setOnReady. */
public interface DialogContent {
}
