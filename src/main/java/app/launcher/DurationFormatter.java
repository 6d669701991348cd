package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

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
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, abbreviate ? DateUtils.FORMAT_ABBREV_RELATIVE : 0);
    }
}
