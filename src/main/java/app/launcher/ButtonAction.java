/*
 * Holds the action type a home screen button runs, fixed at construction.
 */
package app.launcher;

/** An action a home screen button runs, by its type. */
public final class ButtonAction {
    public final int type;

    public ButtonAction(int type) {
        this.type = type;
    }
}
