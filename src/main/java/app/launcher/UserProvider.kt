/*
 * Returns the user handle of the process the launcher runs in.
 */
package app.launcher

import android.os.Process
import android.os.UserHandle

/** The user the launcher runs as. */
class UserProvider {
    fun currentUser(): UserHandle = Process.myUserHandle()
}
