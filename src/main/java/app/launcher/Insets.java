/*
 * Wraps one WindowInsetsCompat and turns the per-type insets it returns into Bounds for layout
 * code.
 */
package app.launcher;

import androidx.core.view.WindowInsetsCompat;

/**
 * A thin view of androidx's WindowInsetsCompat whose per-type insets come back as Bounds. The type
 * masks are WindowInsetsCompat.Type's.
 */
public final class Insets {
    public final WindowInsetsCompat compat;

    public Insets(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public Bounds getInsets(int typeMask) {
        return new Bounds(compat.getInsets(typeMask));
    }

    /**
     * Unlike getInsets, this reports the insets the types would take even while those bars are
     * hidden. WindowInsetsCompat rejects the IME type here.
     */
    public Bounds getInsetsIgnoringVisibility(int typeMask) {
        return new Bounds(compat.getInsetsIgnoringVisibility(typeMask));
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their wrapped insets are equal, and hashCode follows the
        // same value.
        return other instanceof Insets && compat.equals(((Insets) other).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
