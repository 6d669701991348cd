package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Text and chooser helpers. */
public final class ChooserConfig {
    /** Starts a new paragraph whose text, appended after this call, is shown in bold. */
    public static void appendEmphasis(SpannableStringBuilder text) {
        text.append("\n\n");
        text.setSpan(new StyleSpan(Typeface.BOLD), text.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
