/*
 * Creates a new ButtonAction on every call and passes the type through unchanged.
 */
package app.launcher;

/** Makes the button actions by their type. */
public final class ActionFactory {
    public ButtonAction create(int type) {
        return new ButtonAction(type);
    }
}
