package app.launcher;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Single shared interpolators created when the class loads and reused by every caller.
 */
public final class InterpolatorHolder {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final OptionsPolicy bounceInterpolator = new OptionsPolicy();
    public static final AnticipateHolder anticipateInterpolator = new AnticipateHolder();
    public static final AccelerateHolder accelerateInterpolator = new AccelerateHolder();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

}
