package common

/** The type of a screen, as BaseAuthActivity.getItemType gives it. */
typealias ToolbarIcon = core.ItemType

/** A shown dialog of the app's dialog host. */
typealias DialogHandle = app.launcher.MessageHost
