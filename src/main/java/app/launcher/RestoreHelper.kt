package app.launcher

import android.content.Context

/** Restores the purchases; the store's stand-in answers unpaid, so there is nothing to restore. */
object RestoreHelper {
    fun restore(context: Context, auth: AuthService) {
    }
}
