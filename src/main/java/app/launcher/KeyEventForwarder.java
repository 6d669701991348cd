/*
 * Key listener that hands each key event to a dialog's window callback and returns whether that
 * dispatch handled it.
 */
package app.launcher;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatcher.KeyListener {
    public final android.view.Window.Callback activity;

    public KeyEventForwarder(final androidx.appcompat.app.AppCompatDialog activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        return activity.dispatchKeyEvent(keyEvent);
    }
}
