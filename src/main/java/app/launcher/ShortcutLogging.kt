/*
 * Small helpers: error and warning logs under one tag, and a view's on-screen rectangle.
 */
package app.launcher

import android.graphics.Rect
import android.util.Log
import android.content.Intent
import android.view.View

/** Logs an error that was handled where it happened. */
fun logError(error: Throwable) {
    Log.e("Launcher", "handled", error)
}

/** Logs an item that failed to start. */
fun logFailure(error: Throwable) {
    Log.w("Launcher", "start failed", error)
}

/** The view's bounds on the screen, as an activity started from it takes them. */
val View.bounds: Rect
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        // For example, a 100×40 view at screen position (10, 20) gives Rect(10, 20, 110, 60).
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }

/** The one intent of a shortcut that has exactly one. */
fun Array<Intent>.singleIntent(): Intent = single()
