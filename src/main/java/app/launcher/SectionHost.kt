/*
 * Holds a screen's display options and its open section. The private setter means open() is the
 * only way to change openSection, and it only records the section it is given.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** The screen that shows sections: their context, how entries show, and which section is open. */
class SectionHost(val context: Context) {
    /** What the entries of the sections report to the screen. */
    interface Callbacks

    /**
     * An empty Callbacks object, created once and kept for the life of the host.
     */
    val callbacks: Callbacks = object : Callbacks {}

    /** Whether entries show their labels under their icons. */
    var showLabels = true

    /** The icon shown for an entry whose own icon is missing. */
    var defaultIcon: Drawable? = null

    /** The section opened last, null while none is. */
    var openSection: BaseSection? = null
        private set

    fun open(section: BaseSection) {
        openSection = section
    }
}
