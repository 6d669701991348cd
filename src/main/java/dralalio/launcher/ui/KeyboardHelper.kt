package dralalio.launcher.ui

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard through the system's input method manager. */
class KeyboardHelper(private val inputMethodManager: InputMethodManager?) {
    fun hide(windowToken: IBinder) {
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun Context.keyboardHelper(): KeyboardHelper = KeyboardHelper(getSystemService(InputMethodManager::class.java))
