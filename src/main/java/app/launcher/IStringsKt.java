/*
 * Exposes Kotlin's split as a plain static call for Java code.
 */
package app.launcher;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers, as the tree's Java code calls them. */
public final class IStringsKt {
    private IStringsKt() {
    }

    /** Kotlin's split: the parts between the delimiters, case-sensitive, without a limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // Empty parts are kept: splitting "a,,b" on "," gives a, an empty string and b.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
