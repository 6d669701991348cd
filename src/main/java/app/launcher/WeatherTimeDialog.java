/*
 * Fills a message host with the weather time dialog. The stored location time is read from the
 * Koin-held ThemeType on every invocation, so the dialog always shows the latest value.
 */
package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/**
 * Builds the dialog with the weather's update times: when the weather settings last stored the
 * location, and how long ago that was; it says so when none is stored yet.
 */
public final class WeatherTimeDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public WeatherTimeDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        Context context = actions.context;
        long time = KoinJavaComponent.<ThemeType>get(ThemeType.class).getLocationTimestamp();
        host.setLabel(context.getString(R.string.dialog_weather_time_title));
        // A stored time of 0 counts as none. Any other time is shown as an absolute date and time,
        // plus a span relative to now whose finest unit is the minute.
        host.showMessage(time == 0L ? context.getString(R.string.weather_time_none) : context.getString(R.string.weather_time_location,
                DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME),
                DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)), true, false);
        host.addButton(android.R.string.ok, 0, false, false, null);
        return Unit.INSTANCE;
    }
}
