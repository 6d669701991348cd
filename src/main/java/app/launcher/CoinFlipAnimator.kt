/*
 * Spins an ImageView like a coin about its horizontal axis until the calling coroutine scope is no
 * longer active, swapping between a numbered face and a tinted logo face. Each call to flip raises
 * a counter kept in SharedPreferences and draws the new count on the text face. The private
 * animate helper wraps one ObjectAnimator in a suspending call, and the listener classes resume
 * that call when the animation ends, so the quarter turns in the loop run strictly one after
 * another. Cancelling the coroutine cancels the running animator.
 */
package app.launcher

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.edit
import dralalio.launcher.R
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class CoinFlipAnimator(
  private val prefs: SharedPreferences,
  private val coinView: ImageView,
  @ColorInt private val tintColor: Int,
  private val coinFactory: NetworkType
) {
  suspend fun flip(scope: CoroutineScope) {
    // The count is read, increased and written back, so the first flip ever shows 1 because a
    // missing key defaults to 0.
    val count = prefs.getInt(COIN_FLIP_KEY, 0) + 1
    prefs.edit { putInt(COIN_FLIP_KEY, count) }

    val textDrawable = CoinFaceDrawable(
      text = count.toString(),
      colors = CoinTint(tintColor, 0),
      textPaint = coinFactory.paintFactory().createPaint(
        reverse = true,
        short = true
      ),
      long = false,
      padding = 1.0f,
      small = false,
      fontSize = 80
    )
    val content = CoinImageDrawable(coinView.context, R.drawable.ic_outline_logo_no_padding)
      .apply { setTint(tintColor) }
    // Randomly pick which face is shown first
    val (firstFace, secondFace) = if (Random.nextBoolean()) {
      textDrawable to content
    } else {
      content to textDrawable
    }

    val baseDuration = 80L
    val durationOffset = 40L
    // The flip speed is chosen once and kept for every half turn
    val duration = baseDuration + Random.nextLong(from = -durationOffset, until = durationOffset)
    // Each pass is one full turn with two face swaps; isActive is checked only between passes, so
    // cancellation in mid-pass relies on the animator being cancelled.
    while (scope.isActive) {
      animate(
        0f,
        90f,
        duration
      ) {
        ShowFirstFaceListener(it, coinView, firstFace)
      }
      // Starting at -90 continues from the opposite edge, so the coin seems to keep turning the
      // same way.
      animate(
        -90f,
        0f,
        duration,
        ::ResumeOnFlipBackEnd
      )
      animate(
        0f,
        90f,
        duration
      ) {
        ShowSecondFaceListener(it, coinView, secondFace)
      }
      animate(
        -90f,
        0f,
        duration,
        ::ResumeOnFinalAnimationEnd
      )
    }
  }

  private suspend fun animate(
    first: Float,
    second: Float,
    duration: Long,
    listenerFactory: (CancellableContinuation<Unit>) -> Animator.AnimatorListener
  ) = suspendCancellableCoroutine { continuation ->
    val rotation = ObjectAnimator.ofFloat(coinView, View.ROTATION_X, first, second).apply {
      // A linear interpolator keeps the speed constant, so consecutive quarter turns join without
      // visible easing.
      interpolator = LinearInterpolator()
      this.duration = duration
      addListener(listenerFactory(continuation))
      start()
    }
    // Without this the animator would keep rotating the view after the coroutine is cancelled.
    continuation.invokeOnCancellation { rotation.cancel() }
  }

  class ShowFirstFaceListener(
    private val continuation: CancellableContinuation<Unit>,
    private val view: ImageView,
    private val drawable: Drawable
  ) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      // The face changes while the view is edge-on at 90 degrees, so the swap itself is not
      // visible.
      view.setImageDrawable(drawable)
      // Android calls onAnimationEnd after a cancel too, so this check stops a cancelled
      // continuation from being resumed.
      if (continuation.isActive) {
        continuation.resume(Unit)
      }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
  }

  class ResumeOnFlipBackEnd(
    private val continuation: CancellableContinuation<Unit>
  ) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      // Same guard as the face listeners, for the case where the animator ends after cancellation.
      if (continuation.isActive) {
        continuation.resume(Unit)
      }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
  }

  class ShowSecondFaceListener(
    private val continuation: CancellableContinuation<Unit>,
    private val view: ImageView,
    private val drawable: Drawable
  ) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      view.setImageDrawable(drawable)
      if (continuation.isActive) {
        continuation.resume(Unit)
      }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
  }

  class ResumeOnFinalAnimationEnd(
    private val continuation: CancellableContinuation<Unit>
  ) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      if (continuation.isActive) {
        continuation.resume(Unit)
      }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
  }

  companion object {
    private const val COIN_FLIP_KEY = "dralalio.launcher.key.COIN_FLIP_COUNT"
  }
}
