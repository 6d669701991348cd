/*
 * Service slot for the bounds applier: the field is null until a screen assigns one, so callers
 * check it before use.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;

/** A service that the container hands to the parts that ask for it. */
public final class ClockSource {
    /** Applies an item's on-screen bounds to the start of its shortcut; unset until a screen sets it. */
    public BoundsApplier boundsApplier;

    public interface BoundsApplier {
        void applyBounds(ComponentKey componentKey, String key, Rect offset, Bundle anchor);
    }
}
