/*
 * Offers one shared instance. Each createSpan call makes a new ImageSpan, and ALIGN_BOTTOM lines
 * the image up with the bottom of its line of text.
 */
package app.launcher;

import android.content.Context;
import android.text.style.ImageSpan;

/** Icons set inside text. */
public final class IconHelper {
    public static final IconHelper spans = new IconHelper();

    private IconHelper() {
    }

    /** A span that draws the drawable resource in place of the text it covers. */
    public Object createSpan(Context context, int drawableRes) {
        return new ImageSpan(context, drawableRes, ImageSpan.ALIGN_BOTTOM);
    }
}
