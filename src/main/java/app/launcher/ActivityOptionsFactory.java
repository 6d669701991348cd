package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Animations and options for showing screens and views. */
public final class ActivityOptionsFactory {
    private ActivityOptionsFactory() {
    }

    /** Reveals the view in a circle that grows from (centerX, centerY) until it covers it. */
    public static Animator circularReveal(View view, int centerX, int centerY) {
        final int dx = Math.max(centerX, view.getWidth() - centerX);
        final int dy = Math.max(centerY, view.getHeight() - centerY);
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, (float) Math.hypot(dx, dy));
    }
}
