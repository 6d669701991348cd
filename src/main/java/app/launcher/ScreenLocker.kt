/*
 * Asks DevicePolicyManager to lock the screen immediately. Without device admin rights the system
 * throws SecurityException, which tryLock catches and turns into false.
 */
package app.launcher

import android.app.admin.DevicePolicyManager
import android.content.Context

/** Locks the screen, where the launcher is allowed to. */
class ScreenLocker(private val context: Context) {
    /** False when the launcher may not lock the screen. */
    fun tryLock(): Boolean = try {
        context.getSystemService(DevicePolicyManager::class.java)!!.lockNow()
        true
    } catch (e: SecurityException) {
        false
    }
}
