/*
 * report logs at error level and log at warning level, both under the ErrorLog tag and with the
 * stack trace.
 */
package app.launcher

import android.util.Log

/** Writes the errors the app goes on after to the log. */
object ErrorLog {
    fun report(e: Throwable) {
        Log.e("ErrorLog", "reported", e)
    }

    fun log(e: Throwable) {
        Log.w("ErrorLog", "logged", e)
    }
}
