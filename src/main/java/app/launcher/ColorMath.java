/*
 * Thin wrappers over androidx ColorUtils for packed ARGB ints.
 */
package app.launcher;

import androidx.core.graphics.ColorUtils;

/** Colour arithmetic on ARGB ints (androidx's ColorUtils). */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced (0-255). */
    public static int setAlpha(int color, int alpha) {
        // An alpha outside 0-255 makes ColorUtils throw.
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The foreground composited over the background. */
    public static int compositeColors(int foreground, int background) {
        // An opaque foreground comes back unchanged, and a fully transparent one gives the
        // background.
        return ColorUtils.compositeColors(foreground, background);
    }
}
