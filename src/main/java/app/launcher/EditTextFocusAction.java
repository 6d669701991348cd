/*
 * Binds a text-input dialog page. From the dialog scope and the page's root view it finds the
 * input layout and its edit text, and runs the optional onEnter hook. It then configures the field
 * through ChooserConfig with the stored texts and icon, wrapping the onShow and onHide hooks as
 * callbacks. Last, it focuses the field and asks for the soft keyboard. All settings are final
 * fields fixed at construction.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextFocusAction extends FunctionBase implements Function2 {
    public final Function3<DialogScope, TextInputLayout, EditText, UnitValue> onEnter;
    public final Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue> onShow;
    public final Function3<DialogScope, TextInputLayout, EditText, UnitValue> onHide;
    public final CharSequence title;
    public final CharSequence hint;
    public final CharSequence helper;
    public final CharSequence error;
    public final Drawable icon;
    public final int iconResId;
    public final boolean dismissible;

    /**
     * The parameters arrive in the order onEnter, onHide, onShow, which differs from the field
     * order, so callers pass the hide hook before the show hook.
     */
    public EditTextFocusAction(int iconResId, Drawable icon, CharSequence title, CharSequence hint,
                        CharSequence helper, CharSequence error,
                        Function3<DialogScope, TextInputLayout, EditText, UnitValue> onEnter, Function3<DialogScope, TextInputLayout, EditText, UnitValue> onHide,
                        Function4<DialogScope, CharSequence, TextInputLayout, EditText, UnitValue> onShow,
                        boolean dismissible) {
        super(2);
        this.onEnter = onEnter;
        this.onShow = onShow;
        this.onHide = onHide;
        this.title = title;
        this.hint = hint;
        this.helper = helper;
        this.error = error;
        this.icon = icon;
        this.iconResId = iconResId;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope scope = (DialogScope) p1;
        // The edit text is looked up inside the layout rather than the root view, so it must be a
        // descendant of edit_text_input_layout.
        TextInputLayout textInputLayout = (TextInputLayout) ((View) p2).findViewById(dralalio.launcher.R.id.edit_text_input_layout);
        EditText editText = (EditText) textInputLayout.findViewById(dralalio.launcher.R.id.edit_text);
        Function3 onEnter = this.onEnter;
        if (onEnter != null) {
            onEnter.invoke(scope, textInputLayout, editText);
        }
        InputTextCallback onText = this.onShow != null
                ? new InputTextCallback(this.onShow, scope, textInputLayout, editText) : null;
        InputActionCallback onAction = this.onHide != null
                ? new InputActionCallback(this.onHide, scope, textInputLayout, editText) : null;
        ChooserConfig.setupTextInput(textInputLayout, editText,
                this.title, this.hint, this.helper, this.error,
                this.icon, this.iconResId, this.dismissible, onText, onAction, 0, 2048);
        scope.getClass();
        // Focus is taken before the keyboard is requested, because the keyboard opens for the
        // focused view. The listener is set afterwards, so this first focus gain does not reach
        // ScopeFocusListener.
        editText.requestFocus();
        scope.host.getInputMethodManager().showSoftInput(editText, 1);
        editText.setOnFocusChangeListener(new ScopeFocusListener(scope));
        return UnitValue.INSTANCE;
    }
}
