/*
 * Copies a calendar's instant into a fresh UTC calendar that the picker can change without
 * touching the source; midnight in UTC+2 reads 22:00 the day before.
 */
package app.launcher;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendar helpers of the date picker, which works in UTC. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the same instant, which the caller may change freely. */
    public static Calendar copyOf(Calendar source) {
        Calendar copy = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        copy.setTimeInMillis(source.getTimeInMillis());
        return copy;
    }
}
