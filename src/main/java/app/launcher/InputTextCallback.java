/*
 * Forwards each edit of a dialog's field to a four-argument function. With the new text it passes
 * the dialog scope, the field's layout and the field, all fixed when the callback is built.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function4;

/** Hands each change of a dialog's text field to the dialog's function, with the new text. */
public final class InputTextCallback implements TextWatcher {
    public final Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue> onText;
    public final DialogScope scope;
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public InputTextCallback(Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue> onText,
            DialogScope scope, TextInputLayout textInputLayout, EditText editText) {
        this.onText = onText;
        this.scope = scope;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
    }

    /**
     * The two earlier TextWatcher phases do nothing; each edit is reported once, after it is done.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The live Editable is passed as the text, so the function sees the field's current
        // content. If the function changes the field, this watcher fires again from inside that
        // call.
        onText.invoke(scope, text, textInputLayout, editText);
    }
}
