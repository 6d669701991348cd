/*
 * An immutable snapshot: a new height means a new WidgetState.
 */
package app.launcher;

/** The state of the home screen's widget row; height is null until it is measured. */
public final class WidgetState {
    public final Integer height;

    public WidgetState(Integer height) {
        this.height = height;
    }
}
