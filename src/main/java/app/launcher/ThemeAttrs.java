/*
 * Static helper that reads a boolean theme attribute through MaterialAttributes and returns the
 * fallback when the context's theme does not resolve it; it is never instantiated.
 */
package app.launcher;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Theme attribute lookups (Material's MaterialAttributes). */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The theme's boolean for the attribute, or the fallback when the theme has none. */
    public static boolean getBoolean(Context context, int attr, boolean fallback) {
        return MaterialAttributes.resolveBoolean(context, attr, fallback);
    }
}
