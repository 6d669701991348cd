/*
 * Connects a text field's editor action to a three-argument function. It passes the function the
 * dialog scope, the field's layout and the field itself, all fixed when the callback is built.
 */
package app.launcher;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/** Hands the keyboard's action key on a dialog's text field to the dialog's function. */
public final class InputActionCallback implements TextView.OnEditorActionListener {
    public final Function3<DialogScope, TextInputLayout, EditText, UnitValue> onAction;
    public final DialogScope scope;
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public InputActionCallback(Function3<DialogScope, TextInputLayout, EditText, UnitValue> onAction,
            DialogScope scope, TextInputLayout textInputLayout, EditText editText) {
        this.onAction = onAction;
        this.scope = scope;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The function runs for every action id and every event, including a null event from a
        // soft keyboard. Returning true marks the action as consumed, so the platform's default
        // handling of that action does not run.
        onAction.invoke(scope, textInputLayout, editText);
        return true;
    }
}
