/*
 * Hides a details container, waits, fills in the icon and title, then reveals the container with a
 * circular animation centred on the icon. The caller's coroutine is suspended through the delay
 * and the icon load, but not through the animation itself.
 */
package app.launcher

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.delay

suspend fun reveal(
        newDetailsContainer: View,
        iconLoader: suspend (Context) -> Drawable?,
        toolbar: View,
        feedItemIconView: AppCompatImageView,
        titleView: TextView,
        title: CharSequence
) {
    newDetailsContainer.visibility = View.INVISIBLE

    // Keep the container hidden for a moment before the reveal starts
    delay(600)
    val context = toolbar.context
    // Suspends until the loader finishes; a null result clears the icon image.
    feedItemIconView.setImageDrawable(iconLoader(context))
    titleView.setText(title)
    // The reveal centre is the icon's midpoint in its parent's coordinates, for example x=40 and
    // width=48 give a centre x of 64.
    val anim = ActivityOptionsFactory.circularReveal(newDetailsContainer,
            (feedItemIconView.x + feedItemIconView.width / 2f).toInt(),
            (feedItemIconView.y + feedItemIconView.height / 2f).toInt()).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The container becomes visible only when the animation starts, so it never shows
                // fully before the reveal begins.
                newDetailsContainer.visibility = View.VISIBLE
            }

        })
        duration = 800
    }
    anim.start()
}
