@file:JvmName("UsageDurations")

package app.launcher

/** The app's estimated use in milliseconds, for Java, which cannot read a Duration. */
val UsageSummarizer.TopAppInfo.estimatedUsageMillis: Long
    get() = estimatedUsageDuration.inWholeMilliseconds
