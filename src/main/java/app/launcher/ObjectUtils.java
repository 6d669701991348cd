/*
 * Two static helpers. One casts an owner's lifecycle scope to AndroidX's implementation class, and
 * the other logs a caught exception at warning level.
 */
package app.launcher;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Helpers on AndroidX's lifecycle owners, and the log of caught exceptions. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The owner's lifecycle scope (AndroidX makes it a LifecycleCoroutineScopeImpl). */
    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        // The cast throws ClassCastException if the scope is ever some other
        // LifecycleCoroutineScope.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Logs an exception that was caught and not passed on. */
    public static void logException(Exception error) {
        Log.w("Launcher", "caught", error);
    }
}
