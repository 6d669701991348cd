/*
 * Base of the launcher's list sections. Context, callbacks, the label setting and the default icon
 * are read from the host on each access. Settings is built once, for the section's type, at
 * construction. A subclass supplies the preview row and loads its entries in a coroutine.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** A section of the launcher's lists: a preview row that opens into the section's entries. */
abstract class BaseSection(val options: Options, val type: Section.Type, val host: SectionHost) {
    val context: Context get() = host.context
    val settings = Section.Settings(host.context, type)
    val callbacks: SectionHost.Callbacks get() = host.callbacks
    val showLabel: Boolean get() = host.showLabels

    fun getDefaultIcon(): Drawable? = host.defaultIcon

    /** A tap on the preview row opens the section; true when the tap was taken. */
    open fun onItemClick(): Boolean {
        // The host decides what opening means. Subclasses that override this must return whether
        // they took the tap.
        host.open(this)
        return true
    }

    abstract fun getPreviewItem(): PreviewItem

    /** The section's entries, loaded anew. */
    abstract suspend fun loadPreview(): LoadPreviewResult
}
