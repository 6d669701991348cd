/*
 * Keeps a formatted clock string current for its listeners. A broadcast receiver for minute ticks,
 * clock sets and zone changes, and a content observer on the 12/24-hour setting, both feed
 * notifyListeners. That method stamps the shared calendar with the current time, rebuilds
 * currentText and passes the timestamp to every TickListener. Patterns come from the locale and
 * hour format in updatePatterns, and every format method reuses them. Nothing is rebuilt or
 * delivered until start() sets tickEnabled, and stop() unregisters the receiver and halts
 * delivery.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class ClockTextProvider implements ClockTextSource, Config, ClockHost.ClockHostCallback {
    public static final ClockCompanion Companion;
    /**
     * Registered tick listeners, kept free of duplicates by addListener and called in insertion
     * order.
     */
    public final ArrayList<Config.TickListener> listeners;
    /**
     * Gate for notifyListeners: false until start() and again after stop().
     */
    public boolean tickEnabled;
    public final Handler handler;
    /**
     * Guards against registering or unregistering the time receiver twice.
     */
    public boolean receiverRegistered;
    public final Context context;
    public final BroadcastReceiver timeChangeReceiver;
    public TimeFormatObserver settingsObserver;
    public CharSequence currentText;
    public Calendar calendar;
    /**
     * When non-null, buildText shows this hour at minute 0 instead of the live calendar.
     */
    public Integer hourOverride;
    /**
     * Offset of the current zone from UTC in milliseconds, including any daylight saving in effect
     * when it was last computed.
     */
    public int utcOffset;
    public String datePattern;
    public String rawTimePattern;
    public String timePattern;
    public final String placeholder = "–";

    static {
        Companion = new ClockCompanion();
    }

    public ClockTextProvider(Context context, ClockHost clockHost, AuthType authType) {
        this.context = context;
        this.listeners = new ArrayList();
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.settingsObserver = new TimeFormatObserver(handler);
        this.timeChangeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Only a zone change carries a new zone id; ticks and manual time sets just need
                // the text rebuilt.
                if (Intrinsics.areEqual("android.intent.action.TIMEZONE_CHANGED", intent.getAction())) {
                    ClockTextProvider.this.updateTimeZone(intent.getStringExtra("time-zone"));
                }
                ClockTextProvider.this.notifyListeners();
            }
        };
        // Zone and patterns must exist before buildText, which reads calendar and timePattern.
        updateTimeZone(null);
        updatePatterns();
        registerReceiver();
        this.currentText = buildText();
        boolean notifyForDescendants = true;
        authType.getSettingsRegistry().addTextSource(this);
        // registerReceiver above has always set this flag by now, so the 12/24-hour observer is
        // registered on every construction.
        if (this.receiverRegistered) {
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), notifyForDescendants, this.settingsObserver);
        }
        clockHost.register(this);
    }

    public final void registerReceiver() {
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.TIME_TICK");
            intentFilter.addAction("android.intent.action.TIME_SET");
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            // Passing the main-looper handler makes onReceive run on the main thread, where the
            // settings observer's handler also delivers.
            this.context.registerReceiver(this.timeChangeReceiver, intentFilter, null, this.handler);
            // The zone may have changed while no receiver was listening, so it is read again here.
            updateTimeZone(null);
        }
    }

    public final void updateTimeZone(String timeZoneId) {
        // A null id means the device default zone, and Calendar.getInstance gives a fresh calendar
        // set to now in that zone.
        TimeZone tz = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault();
        this.calendar = Calendar.getInstance(tz);
        this.utcOffset = tz.getOffset(System.currentTimeMillis());
    }

    public final void updatePatterns() {
        Locale locale = Locale.getDefault();
        // The skeleton picks 24-hour or 12-hour digits from the device setting, and the best
        // pattern adapts order and separators to the locale.
        String bestPattern = DateFormat.getBestDateTimePattern(locale,
                DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm");
        this.rawTimePattern = bestPattern;
        // Short form without the AM/PM marker and spaces
        this.timePattern = StringUtils.replace(StringUtils.replace(bestPattern, "a", ""), " ", "");
        // Abbreviated weekday, month and day, ordered for the locale.
        this.datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final void notifyListeners() {
        if (this.tickEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // The calendar is set before buildText, so the text and the listener timestamp refer
            // to the same instant.
            this.calendar.setTimeInMillis(currentTimeMillis);
            this.currentText = buildText();
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((Config.TickListener) iterator.next()).onTick(currentTimeMillis);
            }
        }
    }

    public final CharSequence buildText() {
        Calendar obj = null;
        Integer hourOverride = this.hourOverride;
        // A preview uses a fresh default-zone calendar at the override hour, minute 0.
        if (hourOverride != null) {
            obj = Calendar.getInstance();
            obj.set(Calendar.HOUR_OF_DAY, hourOverride.intValue());
            obj.set(Calendar.MINUTE, 0);
        }
        // Without an override the shared calendar is used, which holds the time of the last
        // notification.
        if (obj == null) {
            obj = this.calendar;
        }
        return formatTime(obj);
    }

    @Override
    public final void start() {
        registerReceiver();
        // Enabling ticks triggers an immediate rebuild, so listeners don't wait up to a minute for
        // the next TIME_TICK.
        if (!this.tickEnabled) {
            this.tickEnabled = true;
            notifyListeners();
        }
    }

    @Override
    public final void stop() {
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.timeChangeReceiver);
            this.receiverRegistered = false;
        }
        // The settings observer stays registered, but while ticks are disabled its notifyListeners
        // call does nothing.
        if (this.tickEnabled) {
            this.tickEnabled = false;
        }
    }

    @Override
    public final CharSequence getCurrentText() {
        return this.currentText;
    }

    @Override
    public final CharSequence getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public final void addListener(Config.TickListener tickListener) {
        // Adding the same listener twice is ignored, so each listener gets one onTick per
        // notification.
        if (!this.listeners.contains(tickListener)) {
            this.listeners.add(tickListener);
        }
    }

    @Override
    public final void removeListener(Config.TickListener tickListener) {
        this.listeners.remove(tickListener);
    }

    @Override
    public final int getUtcOffset() {
        return this.utcOffset;
    }

    @Override
    public final Object onSettingsChanged(ObserverEvent observerEvent) {
        // Patterns are refreshed without notifying, so the visible text changes only at the next
        // tick or start.
        updatePatterns();
        return UnitValue.INSTANCE;
    }

    @Override
    public final CharSequence formatTime(Calendar calendar) {
        // Uses the stripped short pattern; formatTime(long) keeps the unstripped rawTimePattern.
        return DateFormat.format(this.timePattern, calendar);
    }

    @Override
    public final CharSequence formatTime(long timestamp) {
        return DateFormat.format(this.rawTimePattern, timestamp);
    }

    @Override
    public final CharSequence getRangeSeparator() {
        return " – ";
    }

    @Override
    public final CharSequence formatDate(Calendar calendar) {
        return DateFormat.format(this.datePattern, calendar);
    }

    @Override
    public final CharSequence formatDate(long timestamp) {
        return DateFormat.format(this.datePattern, timestamp);
    }

    @Override
    public final CharSequence formatDate() {
        // Formats the shared calendar, so the date is that of the last notification or zone
        // update.
        return formatDate(this.calendar);
    }

    // Switches between the live time and a fixed preview hour
    @Override
    public final void toggleHourOverride() {
        Integer i;
        if (this.hourOverride != null) {
            i = null;
        } else {
            // The hour comes from the first set BuildVersion flag in this order, falling back to
            // 5; for example, with only flag9 set the preview hour is 9.
            i = BuildVersion.flag12 ? 12 : BuildVersion.flag11 ? 11 : BuildVersion.flag10 ? 10 : BuildVersion.flag9 ? 9 : BuildVersion.flag8 ? 8 : BuildVersion.flag8Alt ? 8 : BuildVersion.flag7 ? 7 : BuildVersion.flag7Alt ? 7 : BuildVersion.flag6 ? 6 : 5;
        }
        this.hourOverride = i;
        // The new override shows only if ticks are enabled, because notifyListeners is otherwise a
        // no-op.
        notifyListeners();
    }

    public final class TimeFormatObserver extends ContentObserver {
        public TimeFormatObserver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onChange(boolean selfChange, Uri uri) {
            // Patterns are rebuilt before notifying, so the new text already uses the changed hour
            // format.
            updatePatterns();
            notifyListeners();
        }

        @Override
        public final void onChange(boolean selfChange) {
            updatePatterns();
            notifyListeners();
        }
    }

    public static final class ClockCompanion {
    }
}
