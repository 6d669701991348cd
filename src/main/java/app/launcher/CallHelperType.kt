/*
 * Holds the home activity while it is shown and forwards finishing and the call-permission request
 * to it; both do nothing while activity is null.
 */
package app.launcher

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/** The home screen's side of the quick actions: closing it, its dialog, the call permission. */
class CallHelperType {
    /** The home screen while it is shown. */
    var activity: Activity? = null

    /** Whether the quick-action dialog is shown. */
    var dialogShown = false
        private set

    suspend fun requestCallPermission() {
        // The user's answer arrives in the activity's permission-result callback under request
        // code 12.
        activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE) }
    }

    fun finish() {
        activity?.finish()
    }

    suspend fun showDialog(show: Boolean) {
        dialogShown = show
    }

    companion object {
        const val REQUEST_CALL_PHONE = 12
    }
}
