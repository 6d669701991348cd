/*
 * Fallback handling for shortcuts. An untappable shortcut gets a not-available toast. A failed
 * shortcut operation is retried with the shortcut's own intents. A call asks the call helper for
 * the permission.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException

/** What happens to a shortcut that cannot start the usual way. */
class ShortcutProcessor(private val context: Context, private val callHelper: CallHelperType) {
    /** A shortcut that cannot be tapped: the user is told it is not available. */
    suspend fun startShortcutItem(shortcut: AppShortcutItem) {
        ErrorReporter2.showToast(context, R.string.error_app_not_available)
    }

    /** The shortcut API failed: the shortcut's own intents are started when it has any. */
    suspend fun fallbackShortcut(shortcut: AppShortcutItem, error: NougatShortcutOpException) {
        // Logged first, so the failure is recorded even when the retry succeeds.
        logFailure(error)
        try {
            if (shortcut.intents.isEmpty()) {
                ErrorReporter2.showToast(context, R.string.error_app_not_available)
            } else {
                IntentLauncher.launchIntents(context, shortcut.intents, null)
            }
        } catch (e: Exception) {
            // Any failure of the retry, including one from launchIntents, is shown as an error
            // instead of propagating.
            ErrorReporter2.showError(context, e)
        }
    }

    /** A call that needs the call permission: it is asked for. */
    suspend fun fallbackCall(handler: ShortcutActionHandler) {
        callHelper.requestCallPermission()
    }
}
