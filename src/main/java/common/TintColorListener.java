/*
 * On each animation frame, copies the animated colour into the view's tintColor and asks for a
 * redraw.
 */
package common;

import android.animation.ValueAnimator;

import dralalio.launcher.theming.BackgroundTintView;

/** Applies each colour of a tint cross-fade to the view. */
public final class TintColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundTintView view;

    public TintColorListener(BackgroundTintView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as an ARGB animator does; any other value
        // fails the cast.
        view.tintColor = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
