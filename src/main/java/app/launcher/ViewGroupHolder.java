/*
 * Reads the group's overlay once, at construction, and keeps only that for callers that draw over
 * the group.
 */
package app.launcher;

import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/** A view group's overlay: drawables drawn over the group and its children. */
public final class ViewGroupHolder {
    public final ViewGroupOverlay overlay;

    public ViewGroupHolder(ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }
}
