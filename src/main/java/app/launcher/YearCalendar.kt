/*
 * Answers year questions from a fresh Calendar in the default time zone on each call; the shared
 * instance holds no state.
 */
package app.launcher

import java.util.Calendar

/** Years on the device's calendar. */
class YearCalendar {
    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** From the year's first moment to its last millisecond, in local time. */
    fun rangeOf(year: Int): TimeWindow {
        val calendar = Calendar.getInstance()
        // clear() zeroes every field, so the start is midnight on January 1. The end, one year
        // later minus 1 ms, is 23:59:59.999 on December 31.
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        val start = calendar.timeInMillis
        calendar.add(Calendar.YEAR, 1)
        return TimeWindow(start, calendar.timeInMillis - 1)
    }

    companion object {
        val instance = YearCalendar()
    }
}
