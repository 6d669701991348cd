package app.launcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Helpers on AndroidX's lifecycle owners. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The owner's lifecycle scope (AndroidX makes it a LifecycleCoroutineScopeImpl). */
    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
