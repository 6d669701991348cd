/*
 * Wraps a count of milliseconds.
 */
package app.launcher

import java.util.concurrent.TimeUnit

/** A measured phone use. */
class UsageTotal(val millis: Long) {
    companion object {
        /**
         * One day is 86,400,000 ms, so 43,200,000 rounds to 1 day and 43,199,999 rounds to 0.
         */
        private val DAY = TimeUnit.DAYS.toMillis(1)

        /** The use in whole days, to the nearest day (half a day rounds up). */
        fun roundToDay(millis: Long): Long = (millis + DAY / 2) / DAY
    }
}
