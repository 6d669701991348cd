/*
 * Thin wrappers: isEmpty delegates to TextUtils.isEmpty, which is true for null or zero length,
 * and replace to String.replace, which replaces every literal match.
 */
package app.launcher;

import android.text.TextUtils;

/** String helpers. */
public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
