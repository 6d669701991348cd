package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/** Builds a typeface from a family of font files; FontLoader picks one for the running SDK. */
public abstract class LoaderImpl {
    /** The family's typeface for the style (Typeface.BOLD / ITALIC bits), or null. */
    public abstract Typeface loadFont(Context context, FontSources.FontResource family, Resources resources, int style);
}
