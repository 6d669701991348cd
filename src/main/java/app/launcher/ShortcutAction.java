/*
 * An item whose only state of its own is actionType. The superclass gets fixed defaults, and the
 * title is set after construction.
 */
package app.launcher;

/** A quick action of the launcher, as an item; actionType says which. */
public final class ShortcutAction extends Bridge {
    public final int actionType;

    public ShortcutAction(int actionType, CharSequence title) {
        super(null, null, true, null, 0, null, 0, null);
        this.actionType = actionType;
        this.title = title;
    }

    @Override
    public String toString() {
        // For example, actionType 3 prints as Sa(3).
        return "Sa(" + actionType + ')';
    }
}
