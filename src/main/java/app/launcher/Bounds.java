/*
 * Copies an androidx Insets into four int fields and keeps the Insets as well. Equality and
 * hashing go to the Insets, so two Bounds with the same four edges are equal.
 */
package app.launcher;

import androidx.core.graphics.Insets;

/** A thin view of androidx's (final) Insets: four edges in pixels. */
public final class Bounds {
    /**
     * Wraps Insets.NONE, which has all four edges at zero.
     */
    public static final Bounds NONE = new Bounds(Insets.NONE);

    public final Insets insets;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(Insets insets) {
        this.insets = insets;
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds && insets.equals(((Bounds) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
