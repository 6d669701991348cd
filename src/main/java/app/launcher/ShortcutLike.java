/*
 * Contract for an item backed by an app shortcut. Callers ask it about its state and mode, fetch
 * its icon for a context, and have it apply bounds or perform its action through a handler with
 * options and a bundle.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

/** A launcher item that an app shortcut stands behind. */
public interface ShortcutLike {
    boolean isEnabled();

    int getMode();

    boolean isAvailable();

    boolean isRemovable();

    void applyBounds(ClockSource viewUi, Rect offset, Bundle anchor);

    boolean isPinnable();

    Drawable getIcon(Context context);

    void performAction(ActionHandler handler, View view, ShortcutOptions options, Bundle bundle);

    /**
     * Boxed, so an implementation may return null.
     */
    Long getTimestamp();

    boolean isValidMode();

    boolean isSelectable();
}
