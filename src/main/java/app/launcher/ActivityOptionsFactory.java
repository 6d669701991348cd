package app.launcher;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Animations and options for showing screens and views. */
public final class ActivityOptionsFactory {
    public static final OptionsPolicy policy = OptionsPolicy.FROM_VIEW;

    private ActivityOptionsFactory() {
    }

    /** Reveals the view in a circle that grows from (centerX, centerY) until it covers it. */
    public static Animator circularReveal(View view, int centerX, int centerY) {
        final int dx = Math.max(centerX, view.getWidth() - centerX);
        final int dy = Math.max(centerY, view.getHeight() - centerY);
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, (float) Math.hypot(dx, dy));
    }

    /** The options of a screen that grows out of the view; null without a view. */
    public static Bundle makeOptions(View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    /** The options of a screen started the usual way. */
    public static Bundle makeDefaultOptions(Context context) {
        return ActivityOptions.makeBasic().toBundle();
    }
}
