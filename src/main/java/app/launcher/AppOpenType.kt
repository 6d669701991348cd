package app.launcher

/** How an app was opened: from the launcher, or from one of its notifications. */
enum class AppOpenType {
    APP_LAUNCH,
    NOTIFICATION,
}
