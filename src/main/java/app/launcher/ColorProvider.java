/*
 * Reads colours from the app's own theme, whatever theme the given context carries; highlightColor
 * is the accent read that way.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

/** A service that the container hands to the parts that ask for it: the app theme's colours. */
public final class ColorProvider {
    private final Context context;

    public ColorProvider(Context context) {
        this.context = context;
    }

    /** The colour that marks what search found: the theme's accent. */
    public int highlightColor() {
        return themeColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    /** The app theme's colour for the attribute; black where the theme sets none. */
    public static int themeColor(Context context, int attr) {
        // Wrapping the context in AppTheme resolves the attribute against that style, not against
        // the context's own theme.
        TypedArray values = new ContextThemeWrapper(context, R.style.AppTheme).obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, Color.BLACK);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the colour throws.
            values.recycle();
        }
    }
}
