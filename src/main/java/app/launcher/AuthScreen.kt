package app.launcher

/** The kind of a screen, under the name the access-denied screen gives it. */
typealias AuthScreen = core.ItemType
