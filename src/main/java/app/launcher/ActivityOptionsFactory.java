package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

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

    /** Options that open a screen from the view, growing out of its bounds; null without a view. */
    public static Bundle fromView(View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    /** The options a screen opens with when no view gives them. */
    public static Bundle makeDefault(Context context) {
        return ActivityOptions.makeBasic().toBundle();
    }
}
