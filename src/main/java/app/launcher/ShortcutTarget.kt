/*
 * Contract for an item that shows an icon. It exposes the collaborators used to load the icon, a
 * mutable icon slot and a hook that signals a changed icon.
 */
package app.launcher

import android.graphics.drawable.Drawable
import java.util.function.Supplier

/** An item that shows an app's icon, with what it loads the icon through. */
interface ShortcutTarget {
    val launcherApps: ConnectivityChecker
    val userProvider: UserProvider
    val iconCache: Supplier<IconStore>

    /** The icon shown; null while there is none. */
    var icon: Drawable?

    fun notifyIconChanged()
}
