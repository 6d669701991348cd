package app.launcher;

import com.airbnb.lottie.LottieListener;

/**
 * Lottie's result listener, taken raw so that an implementation's onResult(Object) serves as the
 * failure listener (LottieAnimationView.setFailureListener).
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends LottieListener {
}
