package app.launcher;

import androidx.core.util.Consumer;

/** Takes a value handed to it (androidx's Consumer). */
public interface Receiver<T> extends Consumer<T> {
}
