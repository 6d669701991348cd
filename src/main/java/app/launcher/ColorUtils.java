package app.launcher;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Static helpers that the tree's Java code calls. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The container scope of an Android component. */
    public static Scope getScope(ComponentCallbacks owner) {
        return new Scope(AndroidKoinScopeExtKt.getKoinScope(owner));
    }
}
