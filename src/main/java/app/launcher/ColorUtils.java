package app.launcher;

import android.content.ComponentCallbacks;
import android.content.Context;
import com.google.android.material.color.MaterialColors;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Static helpers that the tree's Java code calls. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The container scope of an Android component. */
    public static Scope getScope(ComponentCallbacks owner) {
        return new Scope(AndroidKoinScopeExtKt.getKoinScope(owner));
    }

    /** The theme's colour for the attribute, or the fallback (Material's MaterialColors). */
    public static int getColor(Context context, int attr, int fallback) {
        return MaterialColors.getColor(context, attr, fallback);
    }

    /** The overlay layered over the base at the given alpha fraction (MaterialColors.layer). */
    public static int blendArgb(float overlayAlpha, int base, int overlay) {
        return MaterialColors.layer(base, overlay, overlayAlpha);
    }
}
