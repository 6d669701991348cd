/*
 * Static text helper for toString builders.
 */
package app.launcher;

/** Helpers for the tree's toString texts. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendClosing(StringBuilder sb, String value, char closing) {
        sb.append(value);
        // For example, sb holding "Tree(a=" with value "1" and ')' returns "Tree(a=1)"; the
        // builder keeps the appended text.
        sb.append(closing);
        return sb.toString();
    }
}
