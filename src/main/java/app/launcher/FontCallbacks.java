/*
 * Declares the listener that font loading reports to: one call with the loaded typeface, or one
 * with an int reason.
 */
package app.launcher;

import android.graphics.Typeface;

/** Callbacks of font loading. */
public final class FontCallbacks {
    private FontCallbacks() {
    }

    /** Told of a loaded typeface, or of the reason (a FontRequestCallback code) it failed. */
    public interface FontResultCallback {
        void onFontLoaded(Typeface typeface);

        void onFontFailed(int reason);
    }
}
