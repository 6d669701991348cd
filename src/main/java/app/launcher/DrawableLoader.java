/*
 * Subclasses ContextCompat only to host Drawables.load, which forwards to
 * ContextCompat.getDrawable with the context's theme.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat, with drawable loading under Drawables. */
public class DrawableLoader extends ContextCompat {
    public static final class Drawables {
        public static Drawable load(Context context, int resId) {
            // Throws Resources.NotFoundException when resId names no drawable.
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
