package app.launcher

/** A shortcut that failed to start; security tells that a permission was missing. */
data class ShortcutErrorAction(val shortcut: AppShortcutItem, val security: Boolean)
