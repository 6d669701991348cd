/*
 * openIntent starts the intent from the held context. If no activity can handle it, ErrorReporter2
 * tells the user.
 */
package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Opens intents from the launcher; a missing activity is told to the user. */
class NavigationType(private val context: Context) {
    fun openIntent(intent: Intent) {
        // A non-Activity context has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter2.showActivityNotFound(context)
        }
    }
}
