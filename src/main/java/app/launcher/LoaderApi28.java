/*
 * Builds a typeface for a whole font family through androidx's API-28 compat implementation, with
 * one instance per loader.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi28Impl;

/** The loader for API 28: androidx's builder for that level, with the whole family. */
public class LoaderApi28 extends LoaderImpl {
    public final TypefaceCompatApi28Impl impl = new TypefaceCompatApi28Impl();

    @Override
    public Typeface loadFont(Context context, FontSources.FontResource family, Resources resources, int style) {
        // Hands the parsed family entry to androidx, which builds the typeface from all of its
        // files for the style. androidx returns null if creation fails.
        return impl.createFromFontFamilyFilesResourceEntry(context, family.entry, resources, style);
    }
}
