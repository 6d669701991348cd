package app.launcher

/** Tracks the launch: whether the welcome shows and whether the app was updated. Sends nothing yet. */
fun AnalyticsTracker.track(showWelcome: Boolean, updated: Boolean, extra: Any?) {
}
