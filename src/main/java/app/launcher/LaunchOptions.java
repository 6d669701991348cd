package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The options an activity is started with from the launcher. */
public final class LaunchOptions {
    private LaunchOptions() {
    }

    /** The activity grows out of the view; null without a view. */
    public static Bundle createOptions(View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    /** The activity fades in over the launcher. */
    public static Bundle defaultOptions(Context context) {
        return ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }
}
