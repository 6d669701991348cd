/*
 * On each frame, replaces only the alpha of the view's current tint with the animated value and
 * asks for a redraw.
 */
package common;

import android.animation.ValueAnimator;

import app.launcher.ColorMath;
import dralalio.launcher.theming.BackgroundTintView;

/**
 * Applies each alpha of the tint's reveal to the view's colour, keeping its RGB. The id names
 * which reveal this is; the tree has one, 0.
 */
public final class TintRevealListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final BackgroundTintView view;

    public TintRevealListener(int id, BackgroundTintView view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // tintColor is read afresh each frame, so a colour change during the reveal keeps its new
        // RGB under the animated alpha; the value must be an Integer.
        view.tintColor = ColorMath.setAlpha(view.tintColor, (Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
