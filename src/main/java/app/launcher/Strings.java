/*
 * Has no instances. builder returns a new StringBuilder that already holds the given text, ready
 * for appends.
 */
package app.launcher;

/** String helpers that the tree's Java code calls. */
public final class Strings {
    private Strings() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
