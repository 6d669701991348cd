/*
 * Builds a typeface for a whole font family through androidx's API-26 compat implementation, with
 * one instance per loader.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

/** The loader for API 26 and 27: androidx's builder for that level, with the whole family. */
public class LoaderApi26 extends LoaderImpl {
    public final TypefaceCompatApi26Impl impl = new TypefaceCompatApi26Impl();

    @Override
    public Typeface loadFont(Context context, FontSources.FontResource family, Resources resources, int style) {
        // Hands the parsed family entry to androidx, which builds the typeface from all of its
        // files for the style. androidx returns null if creation fails.
        return impl.createFromFontFamilyFilesResourceEntry(context, family.entry, resources, style);
    }
}
