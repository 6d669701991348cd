/*
 * Draws a stored icon bitmap as a plain BitmapDrawable.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** An item's icon drawn from its stored bitmap. */
public final class BitmapIconDrawable extends BitmapDrawable {
    public BitmapIconDrawable(Bitmap bitmap) {
        // Resources.getSystem() sets the drawable's density from the system display metrics, not
        // from the app's own resources.
        super(Resources.getSystem(), bitmap);
    }
}
