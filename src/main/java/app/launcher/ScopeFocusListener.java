/*
 * Hides the soft keyboard for a dialog's field when that field loses focus. It uses the
 * InputMethodManager of the scope's host and the window token of the view that lost focus, and
 * ignores focus gains.
 */
package app.launcher;

import android.view.View;

/** Hides the soft keyboard when a dialog's text field loses the focus. */
public final class ScopeFocusListener implements View.OnFocusChangeListener {
    public final DialogScope scope;

    public ScopeFocusListener(DialogScope scope) {
        this.scope = scope;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            scope.host.getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
