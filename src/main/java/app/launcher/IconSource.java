/*
 * Yields a handle per item; resolving the handle is what produces the drawable.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

/** Where an item's icon comes from. */
public interface IconSource {
    IconHandle getHandle();

    /** Resolves to the icon, or null when there is none. */
    interface IconHandle {
        Drawable resolve();
    }
}
