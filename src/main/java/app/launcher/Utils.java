/*
 * Two stateless static helpers that hand their work to Kotlin's runtime and to the AndroidX
 * lifecycle library.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Static helpers that the purchase sheet calls. */
public final class Utils {
    private Utils() {
    }

    /**
     * Null-aware equality: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The scope of the screen's lifecycle: work started in it stops when the screen is destroyed. */
    public static CoroutineScope getViewScope(ResourceHelper resourceHelper) {
        return LifecycleOwnerKt.getLifecycleScope(resourceHelper.activity);
    }
}
