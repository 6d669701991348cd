/*
 * Passes key events through listeners, each of which reports whether it used the event.
 */
package app.launcher;

import android.view.KeyEvent;

/** Hands key events on to its listeners. */
public interface KeyDispatcher {
    /** True when a listener consumed the event. */
    boolean dispatch(KeyEvent event);

    interface KeyListener {
        boolean onKeyEvent(KeyEvent keyEvent);
    }
}
