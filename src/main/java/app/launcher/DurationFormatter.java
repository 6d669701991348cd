/*
 * Two formatters: an instance formats a fixed moment against the current clock each time format()
 * is called, so the text changes as time passes. The static format renders a length of time with
 * ICU's MeasureFormat in the resources' first locale, choosing its width from the two flags with
 * narrow winning over abbreviate.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

/**
 * The time from now to a moment, as "in 2 hours" or "5 minutes ago"; abbreviate gives the short
 * form ("in 2 hr."). mask is the caller's default-argument mask: every argument it passes is used.
 */
public final class DurationFormatter {
    public final Context context;
    public final long time;
    public final boolean abbreviate;

    public DurationFormatter(Context context, long time, boolean abbreviate, int mask) {
        this.context = context;
        this.time = time;
        this.abbreviate = abbreviate;
    }

    public CharSequence format() {
        // Spans are counted in whole minutes, since minResolution is one minute.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, abbreviate ? DateUtils.FORMAT_ABBREV_RELATIVE : 0);
    }

    /**
     * A length of time in hours and minutes, in the resources' language: "2 hours, 5 minutes";
     * abbreviate gives "2 hr, 5 min" and narrow "2h 5m". Under an hour only the minutes are shown.
     */
    public static CharSequence format(long durationMillis, Resources resources, boolean abbreviate, boolean narrow) {
        MeasureFormat.FormatWidth width = narrow ? MeasureFormat.FormatWidth.NARROW
                : abbreviate ? MeasureFormat.FormatWidth.SHORT : MeasureFormat.FormatWidth.WIDE;
        // Only the first configured locale is used.
        MeasureFormat format = MeasureFormat.getInstance(resources.getConfiguration().getLocales().get(0), width);
        // Hours are not capped, so 26 hours shows as 26 hours, and seconds are dropped.
        long hours = TimeUnit.MILLISECONDS.toHours(durationMillis);
        // Minutes past the whole hour: 7,500,000 ms is 125 minutes, so 2 hours and 125 % 60 = 5
        // minutes.
        Measure minutes = new Measure(TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60, MeasureUnit.MINUTE);
        // 0 ms formats as 0 minutes; a whole number of hours still shows 0 minutes beside them.
        if (hours == 0) {
            return format.formatMeasures(minutes);
        }
        return format.formatMeasures(new Measure(hours, MeasureUnit.HOUR), minutes);
    }
}
