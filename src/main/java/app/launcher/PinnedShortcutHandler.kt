/*
 * Keeps only the latest item and its view. Each handle call replaces pending, which only this
 * class can set.
 */
package app.launcher

import android.view.View

/** Items that open their pinned shortcuts' menu from their view; the screen shows the last one. */
class PinnedShortcutHandler {
    var pending: Pair<Bridge, View>? = null
        private set

    fun handle(item: Bridge, handler: ShortcutActionHandler, binder: BaseBinder, view: View) {
        pending = item to view
    }
}
