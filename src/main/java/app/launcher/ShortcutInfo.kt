/*
 * A list binder of view type 42 that reads the label and icon from the loader's shortcut info
 * once, at construction.
 */
package app.launcher

import android.graphics.drawable.Drawable

/** The header of an app's group of shortcuts: the app's label and icon. */
class ShortcutInfo(val deviceInfo: DeviceInfo, val packageMapping: ShortcutLoader.ShortcutInfo) : BaseBinder(TYPE) {
    val label: String? = packageMapping.label
    val appIcon: Drawable? = packageMapping.icon

    companion object {
        const val TYPE = 42
    }
}
