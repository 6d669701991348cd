/*
 * A list binder of view type 43 that only holds what its row needs: the shortcut, its sources,
 * icons and user. It defines no behaviour.
 */
package app.launcher

import android.graphics.drawable.Drawable

/** An app shortcut that can be added, under its app's header. */
class ShortcutItem(
        val shortcutInfo: ShortcutLoader.ShortcutInfo,
        val shortcutSource: ShortcutSource,
        val callbacks: SectionHost.Callbacks,
        val shortcutLoader: ShortcutLoader,
        val appIcon: Drawable?,
        val showIcon: Boolean,
        val userHandle: UserHandleCompat,
        val defaultIcon: Drawable?
) : BaseBinder(TYPE) {
    companion object {
        const val TYPE = 43
    }
}
