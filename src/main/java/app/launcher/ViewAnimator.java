/*
 * Drives a view's ViewPropertyAnimator through a WeakReference, so each call does nothing once the
 * view has been collected. Each setter and cancel go through view.animate(), which returns the
 * view's one reused animator. Alpha, translation, duration and listener calls therefore all
 * configure the same animation.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    // Fields
    public final WeakReference<View> viewRef;

    // Constructor
    public ViewAnimator(View view) {
        // The weak reference lets the view be garbage collected while this helper is still held.
        this.viewRef = new WeakReference<>(view);
    }

    // Set alpha
    public final void setAlpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) view.animate().alpha(alpha);
    }

    // Set animation listener
    public final void setAnimationListener(AnimationCallback callback) {
        View view = this.viewRef.get();
        if (view != null) {
            if (callback != null) {
                // The adapter wraps the callback together with the view. Passing null clears any
                // listener set earlier, which would otherwise stay on the reused animator.
                view.animate().setListener(new AnimationCallbackAdapter(callback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    // Set translation Y
    public final void setTranslationY(float translationY) {
        View view = this.viewRef.get();
        if (view != null) view.animate().translationY(translationY);
    }

    // Cancel
    public final void cancel2() {
        View view = this.viewRef.get();
        if (view != null) view.animate().cancel();
    }

    // Set duration
    public final void setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) view.animate().setDuration(duration);
    }

    // Animator listener binder
    public static final class UpdateListenerBinder {
        public static ViewPropertyAnimator applyUpdateListener(ViewPropertyAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
            return animator.setUpdateListener(listener);
        }
    }
}
