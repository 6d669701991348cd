package app.launcher

/** An app's launch: when, which package, and the serial number of its user. */
data class AppLaunch(val timestamp: Long, val packageName: String, val userSerial: Long)
