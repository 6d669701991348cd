/*
 * Declares the time and date formatting that the launcher's views call. There are overloads for a
 * Calendar and for an epoch-millisecond timestamp, and a date form that takes no argument.
 * TickListener receives clock ticks as millisecond values.
 */
package app.launcher;

import java.util.Calendar;

/** The clock and date texts: how times and dates are written. */
public interface Config {
    CharSequence formatTime(Calendar calendar);

    CharSequence formatTime(long timestamp);

    CharSequence formatDate(Calendar calendar);

    CharSequence formatDate(long timestamp);

    CharSequence formatDate();

    /** What stands between the two times of a range. */
    CharSequence getRangeSeparator();

    /** Switches between the live time and a fixed preview hour. */
    void toggleHourOverride();

    interface TickListener {
        void onTick(long timeMillis);
    }
}
