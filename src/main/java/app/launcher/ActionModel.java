/*
 * An immutable ActionData. The getters return the tag and kind given to the constructor, and the
 * action view is kept with them for whatever carries out the action.
 */
package app.launcher;

import android.view.View;

/** Action data with the view that carries out the action. */
public final class ActionModel implements ActionData {
    public final Object tag;
    public final int kind;
    public final View actionView;

    public ActionModel(Object tag, int kind, View actionView) {
        this.tag = tag;
        this.kind = kind;
        this.actionView = actionView;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public int getKind() {
        return kind;
    }
}
