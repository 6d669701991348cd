/*
 * Base of the list entries that show an item's actions. Kind, mode, view type, minimum width and
 * full width are fixed at construction, and getMinWidth and isFullWidth answer the ActionHost from
 * those values. The item and the data last bound can change. By default no action is handled, so a
 * subclass overrides canHandleAction and handleClick to act.
 */
package app.launcher;

import android.view.View;

/** A list entry that shows an item's actions, and can host another; subclasses say which actions they handle. */
public abstract class BaseActionView implements ActionHost {
    public final int kind;
    public final int mode;
    public final int baseViewType;
    public final int minWidth;
    public final boolean fullWidth;
    /** The item whose actions are shown. */
    public Bridge bridge;
    /** What the view was last bound to. */
    public ActionData data;

    public BaseActionView(int kind, int mode, int viewType, int minWidth, boolean fullWidth) {
        this.kind = kind;
        this.mode = mode;
        this.baseViewType = viewType;
        this.minWidth = minWidth;
        this.fullWidth = fullWidth;
    }

    /**
     * Subclasses return the type the list uses for them. baseViewType keeps the value passed to
     * the constructor.
     */
    public abstract int getViewType();

    @Override
    public int getMinWidth() {
        return minWidth;
    }

    @Override
    public boolean isFullWidth() {
        return fullWidth;
    }

    /** A click that no subclass takes: the item's action view is the only one that acts. */
    public void handleClick(ActionHandler handler, ActionData data, View where) {
    }

    public void bind(ActionData data) {
        this.data = data;
    }

    /**
     * Answers false for every action unless a subclass overrides it.
     */
    public boolean canHandleAction(int action) {
        return false;
    }
}
