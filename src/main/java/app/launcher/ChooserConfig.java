package app.launcher;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Static values and helpers that the tree's code calls. */
public final class ChooserConfig {
    /** The serializers of a class without type parameters: none. */
    public static final KSerializer<?>[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ChooserConfig() {
    }

    /** Starts a new paragraph whose text, appended after this call, is shown in bold. */
    public static void appendEmphasis(SpannableStringBuilder text) {
        text.append("\n\n");
        text.setSpan(new StyleSpan(Typeface.BOLD), text.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Sets up a dialog's text field: its text, hint, helper and error texts, its start icon (the
     * drawable, else the resource unless it is 0), a clear-text end icon when clearable, the
     * listeners that are not null, and the keyboard's action. Bit 0x800 of the mask stands for
     * the action left out, which is then IME_ACTION_DONE.
     */
    public static void setupTextInput(TextInputLayout layout, EditText editText, CharSequence text,
            CharSequence hint, CharSequence helper, CharSequence error, Drawable icon, int iconResId,
            boolean clearable, TextWatcher onText, TextView.OnEditorActionListener onAction, int imeAction, int mask) {
        if ((mask & 0x800) != 0) {
            imeAction = EditorInfo.IME_ACTION_DONE;
        }
        editText.setText(text);
        if (text != null) {
            editText.setSelection(text.length());
        }
        layout.setHint(hint);
        layout.setHelperText(helper);
        layout.setError(error);
        if (icon != null) {
            layout.setStartIconDrawable(icon);
        } else if (iconResId != 0) {
            layout.setStartIconDrawable(iconResId);
        }
        if (clearable) {
            layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
        }
        if (onText != null) {
            editText.addTextChangedListener(onText);
        }
        if (onAction != null) {
            editText.setOnEditorActionListener(onAction);
        }
        editText.setImeOptions(imeAction);
    }

    /** With newTask set, the chooser opens in a task of its own. */
    public static void configure(Intent chooser, boolean newTask) {
        if (newTask) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
