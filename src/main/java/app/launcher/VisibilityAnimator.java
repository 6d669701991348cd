/*
 * One call that shows or hides its part over the given duration.
 */
package app.launcher;

/** Animates a screen part in (visible) or out; an Owner's subclass supplies it. */
public interface VisibilityAnimator {
    void animateVisibility(boolean visible, long duration);
}
