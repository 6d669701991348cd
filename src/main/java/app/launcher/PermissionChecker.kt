/*
 * Answers permission questions from the platform's grant check and from a flag the caller sets.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the launcher holds a permission, and whether the user may still be asked for it. */
class PermissionChecker(private val context: Context) {
    /** Set when the user chose not to be asked again. */
    var deniedForever = false

    /**
     * Only PERMISSION_GRANTED counts, so any denied state gives false.
     */
    fun hasPermission(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Reads only the flag, so it answers true until a caller sets deniedForever.
     */
    fun canRequest(): Boolean = !deniedForever
}
