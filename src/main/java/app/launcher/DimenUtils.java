/*
 * Static helpers that read dimensions from a Context's resources and build a two-part subtitle
 * through ContextFormatKt.formatString from the helper's activity.
 */
package app.launcher;

import android.content.Context;

/** Dimension lookups in the context's resources. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /**
     * Whole pixels, as Resources.getDimensionPixelSize rounds the value; getDimension below keeps
     * the fraction.
     */
    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Two texts joined by the format string (ContextFormatKt.formatString); the mask marks the
     * texts left out, which are then read from their string ids.
     */
    public static String formatSubtitle(ResourceHelper resourceHelper, int formatId, int firstId, int secondId,
            CharSequence firstText, CharSequence secondText, int mask) {
        // Bit 8 of mask nulls firstText and bit 16 nulls secondText: mask 24 nulls both, 8 only
        // the first, 0 neither; other bits change nothing here.
        return ContextFormatKt.formatString(resourceHelper.activity, formatId, firstId, secondId,
                (mask & 8) != 0 ? null : firstText, (mask & 16) != 0 ? null : secondText);
    }
}
