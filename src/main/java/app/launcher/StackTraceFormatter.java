/*
 * format copies the given text into a SpannableString and covers its whole length with a monospace
 * typeface and a size of 0.8 times the surrounding text.
 */
package app.launcher;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

/** Error details as a screen shows them: monospaced and smaller than the text around them. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static CharSequence format(CharSequence details) {
        SpannableString text = new SpannableString(details);
        // Exclusive-exclusive spans do not spread onto text inserted at either edge. Empty input
        // gets zero-length spans.
        text.setSpan(new TypefaceSpan("monospace"), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(0.8f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
