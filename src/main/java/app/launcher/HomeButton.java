/*
 * action is public and mutable. setAction and direct writes both replace it, and null is accepted.
 */
package app.launcher;

/** One of the home screen's two buttons and the action it runs; null: its default one. */
public final class HomeButton {
    public ButtonAction action;

    public void setAction(ButtonAction action) {
        this.action = action;
    }
}
