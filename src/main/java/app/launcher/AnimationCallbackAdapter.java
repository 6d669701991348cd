/*
 * Bridges the framework's Animator listener to androidx's view-based callback. Start, end and
 * cancel are each forwarded with the view fixed at construction, and the Animator itself is
 * dropped. Repeat events fall to AnimatorListenerAdapter's empty default, so they are not
 * forwarded.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Passes a view animator's events, with the animated view, to an AnimationCallback. */
public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallback callback;
    public final View view;

    public AnimationCallbackAdapter(AnimationCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onAnimationCancel(view);
    }
}
