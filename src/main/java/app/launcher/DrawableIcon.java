/*
 * Keeps a context and drawable resource id so the drawable is loaded only when load is called,
 * through DrawableLoader, on each call.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** An icon given by a drawable resource, loaded when it is shown. */
public final class DrawableIcon {
    public final Context context;
    public final int resId;

    public DrawableIcon(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public Drawable load() {
        return DrawableLoader.Drawables.load(context, resId);
    }
}
