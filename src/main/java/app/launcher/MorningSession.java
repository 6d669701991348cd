/*
 * Bundles what a running morning-mode session needs: its start time, the Job that ends it, the
 * recorder that logs the end, the scheduler that reaches the lazily built NotificationHolder, its
 * preferences and its coroutine scope. Every field is final, so a session is replaced rather than
 * changed. Recorder.record reads only startTime from the session.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A running morning mode, from its activation until MorningModeScheduler ends it: the job that
 * ends it, where its end is recorded, the notifications it shows, its preferences and its scope.
 */
public final class MorningSession {
    public final long startTime;
    public final Job job;
    public final Recorder recorder;
    public final Scheduler scheduler;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;

    public MorningSession(long startTime, Job job, Recorder recorder, Scheduler scheduler, SharedPreferences prefs, CoroutineScope scope) {
        this.startTime = startTime;
        this.job = job;
        this.recorder = recorder;
        this.scheduler = scheduler;
        this.prefs = prefs;
        this.scope = scope;
    }

    /** Where a session reaches its notifications. */
    public static final class Scheduler {
        public final Notifications notifications;

        public Scheduler(Notifications notifications) {
            this.notifications = notifications;
        }
    }

    /** The notifications, made on first use. */
    public static final class Notifications {
        /**
         * Kotlin's Lazy builds the NotificationHolder on the first getValue call and returns that
         * same holder afterwards.
         */
        public final Lazy<NotificationHolder> holder;

        public Notifications(Lazy<NotificationHolder> holder) {
            this.holder = holder;
        }
    }

    /** Records the sessions that end, in the app's log. */
    public static final class Recorder {
        public void record(MorningSession session) {
            // For a startTime of 1000 the line reads "Morning mode session started at time=1000
            // ended".
            AppLog.logger.info("Morning mode session started at time=" + session.startTime + " ended");
        }
    }
}
