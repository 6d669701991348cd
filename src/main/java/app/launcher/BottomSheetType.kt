/*
 * Tracks the home screen's bottom sheet. show builds a Sheet from the expanded flag and the
 * anchor, keeps it as current and returns it. Each sheet owns a Navigator that records the view it
 * was opened from.
 */
package app.launcher

import android.view.View

/** The home screen's bottom sheet, as the quick actions open it. */
class BottomSheetType {
    /** The sheet last shown. */
    var current: Sheet? = null
        private set

    /**
     * Each call replaces current, so only the newest sheet is kept.
     */
    fun show(expanded: Boolean, anchor: SheetAnchor): Sheet = Sheet(expanded, anchor).also { current = it }

    class Sheet(val expanded: Boolean, val anchor: SheetAnchor) {
        val navigator = Navigator()
    }

    /** Opens the sheet from a view: the sheet grows out of it. */
    class Navigator {
        var origin: View? = null
            private set

        fun openView(view: View?) {
            origin = view
        }
    }
}
