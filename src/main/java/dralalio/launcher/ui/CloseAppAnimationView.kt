package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils

/** The view over the home screen that fades out when an app is closed. */
class CloseAppAnimationView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Plays the close animation once: the view fades out and is hidden. */
    fun playClose() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        visibility = INVISIBLE
    }
}
