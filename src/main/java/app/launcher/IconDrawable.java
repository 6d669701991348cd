/*
 * Wraps a drawable loaded through AppCompat, which also inflates vector resources on older API
 * levels, so a view can hold it as one Drawable.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

import androidx.appcompat.content.res.AppCompatResources;

/** An icon of the app's resources, as a drawable that a view can hold. */
public final class IconDrawable extends DrawableWrapper {
    public IconDrawable(Context context, int resId) {
        super(AppCompatResources.getDrawable(context, resId));
    }
}
