/*
 * Picks the single font file in a family whose weight and slant come closest to the requested
 * style and loads it through androidx. Each file gets a score, and the lowest score wins. A family
 * with no files gives null.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompat;

/**
 * The loader for any SDK: the family's one file nearest the style (weight 700 for bold, else
 * 400; italic or not), loaded through androidx's font-file path.
 */
public class LoaderBase extends LoaderImpl {
    @Override
    public Typeface loadFont(Context context, FontSources.FontResource family, Resources resources, int style) {
        final int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        final boolean italic = (style & Typeface.ITALIC) != 0;
        FontFileResourceEntry best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (FontFileResourceEntry entry : family.entry.getEntries()) {
            // Weight counts before slant.
            final int distance = Math.abs(entry.getWeight() - weight) * 2 + (entry.isItalic() == italic ? 0 : 1);
            // The test is strictly less-than, so on a tie the earlier file in the family is kept.
            if (distance < bestDistance) {
                best = entry;
                bestDistance = distance;
            }
        }
        if (best == null) {
            return null;
        }
        // Passes the requested style bits, not the chosen file's own weight or slant.
        return TypefaceCompat.createFromResourcesFontFile(context, resources, best.getResourceId(), best.getFileName(), style);
    }
}
