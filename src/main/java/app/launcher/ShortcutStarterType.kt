/*
 * Opens the app store page for a component's package. When no activity handles that view intent, a
 * not-available toast is shown instead of throwing.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Looks for an app whose activity could not be started: its page in the app store. */
class ShortcutStarterType(private val context: Context) {
    fun openSearchForComponent(item: ComponentKey, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${item.packageName}"))
        // Callers pass true when the context is not an activity, because starting an activity from
        // such a context needs a new task.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter2.showToast(context, dralalio.launcher.R.string.error_app_not_available)
        }
    }
}
