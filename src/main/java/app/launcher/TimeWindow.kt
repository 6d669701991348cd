package app.launcher

/** A span of time, both ends in milliseconds. */
class TimeWindow(val start: Long, val endTime: Long)
