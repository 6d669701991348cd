/*
 * Resets the shrunk view on animation end; Animator also calls onAnimationEnd after a cancel, so a
 * cancelled shrink resets too.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.RectF
import android.view.View

/**
 * Ends the shrinking of an expanded image onto its thumbnail: hides [view], puts it back where it
 * is laid out ([end], unscaled) for the next expansion, then runs [onEnd].
 */
class ExpandAnimationListener(
    private val view: View,
    private val end: RectF,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Hidden before it moves, so it never shows at full size over the thumbnail.
        view.visibility = View.INVISIBLE
        view.x = end.left
        view.y = end.top
        // Scale 1 matches end, which is the unscaled laid-out box from View.rect.
        view.scaleX = 1f
        view.scaleY = 1f
        // Runs last, once the view is reset.
        onEnd()
    }
}
