/*
 * Schedules the daily morning mode from a preference flag. On construction it listens for
 * preference changes and schedules at once if the flag is on. Each reschedule first ends any
 * running session: it cancels the session's job, records it, removes its notification, stores an
 * end time and launches the activation coroutine. It then cancels the pending activation and
 * launches a new one for the next 5:00 start. Changes to the flag either reschedule or cancel the
 * pending activation.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlinx.coroutines.Job;

import java.util.Calendar;

public final class MorningModeScheduler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Companion Companion = new Companion();
    public MorningSession morningSession;
    public final SharedPreferences preferences;
    public Job pendingActivation;
    public final AtomicCancellable coroutineScope;
    public final PrefsAdapter configProvider;

    public MorningModeScheduler(SharedPreferences sharedPrefs, AtomicCancellable coroutineScope, PrefsAdapter configProvider) {
        this.preferences = sharedPrefs;
        this.coroutineScope = coroutineScope;
        this.configProvider = configProvider;
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        
        // The listener is registered before this check, so later toggles are seen even when the
        // flag starts off.
        if (sharedPrefs.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false)) {
            rescheduleMorningMode();
        }
    }

    public final void rescheduleMorningMode() {
        MorningSession morningModeSession = this.morningSession;
        if (morningModeSession != null) {
            long timestamp = System.currentTimeMillis();
            // Ending the session happens before the next start is computed, because the end time
            // saved below feeds that computation.
            ColorUtils.cancelJob(morningModeSession.job, null);
            morningModeSession.recorder.record(morningModeSession);
            morningModeSession.scheduler.notifications.holder.getValue().manager.cancel(null, 2);
            android.content.SharedPreferences.Editor edit = morningModeSession.prefs.edit();
            edit.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", timestamp);
            // apply() updates the in-memory preferences right away, so the read of the end date
            // further down already sees this timestamp.
            edit.apply();
            IndexGuard.launch(morningModeSession.scope, null, new ActivateMorningMode(timestamp, morningModeSession, null), 3);
        }
        this.morningSession = null;
        Job scheduledJob = this.pendingActivation;
        // Cancelling the old job first keeps at most one pending activation tracked in
        // pendingActivation.
        if (scheduledJob != null) {
            scheduledJob.cancel(null);
        }
        Calendar time = Calendar.getInstance();
        long nowTimestampInMillis = time.getTimeInMillis();
        DelayKt.truncateToDay(time);
        time.set(Calendar.HOUR_OF_DAY, 5);
        long startOfMorningModeMillis = time.getTimeInMillis();
        
        // Morning mode runs from 5:00 to 10:00; move to the next day once today's window is over or already ended.
        if (nowTimestampInMillis >= startOfMorningModeMillis) {
            // Defaults to 0 when morning mode has never ended, which is never later than now and
            // never at or after today's start.
            long lastEnd = this.preferences.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0);
            if (nowTimestampInMillis >= lastEnd) {
                time.set(Calendar.HOUR_OF_DAY, 10);
                long endOfMorningModeMillis = time.getTimeInMillis();
                // For example, at 07:30 with the last end on a previous day, today's 5:00 is kept
                // even though it has passed. At 11:00, or at 07:30 after a session ended today at
                // 06:00, the start moves to tomorrow's 5:00.
                if (lastEnd >= startOfMorningModeMillis || nowTimestampInMillis >= endOfMorningModeMillis) {
                    time.add(Calendar.DAY_OF_YEAR, 1);
                    time.set(Calendar.HOUR_OF_DAY, 5);
                    startOfMorningModeMillis = time.getTimeInMillis();
                }
            }
        }
        AppLog.logger.info("Next morning mode activation scheduled for time=" + startOfMorningModeMillis);
        this.pendingActivation = IndexGuard.launch(this.coroutineScope, null, new ScheduleMorningMode(startOfMorningModeMillis, this, null), 3);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ENABLE_MORNING_MODE")) {
            // On, the next activation is scheduled; off, the pending one is cancelled.
            if (this.preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false)) {
                rescheduleMorningMode();
                return;
            }
            // Turning the flag off cancels only the pending activation; morningSession is not
            // touched here.
            Job job = this.pendingActivation;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public static final class Companion {}
}
