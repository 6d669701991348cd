/*
 * An ItemSpanConfig that stores spanCount exactly as given, with no range check.
 */
package app.launcher;

/** A fixed number of grid columns. */
public final class SpanConfig implements ItemSpanConfig {
    public final int spanCount;

    public SpanConfig(int spanCount) {
        this.spanCount = spanCount;
    }
}
