/*
 * start installs this object as the default handler and keeps the previous handler in next.
 * uncaughtException turns each link of the cause chain into text with a trimmed trace and queues
 * the event under the controller's lock. It then starts a session send on the manager's executor
 * and blocks on a latch for up to two seconds before passing the exception on.
 */
package app.launcher;

import com.google.android.gms.tasks.Tasks;

import kotlin.Lazy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's crash reporting. Started with the app, it hands its events to analytics, and an
 * uncaught exception of any thread is recorded as a crash event with its causes; a crash-reporting
 * session then sends it, and the thread waits a little for that before the handler that was there
 * before the app's takes the exception.
 */
public final class CrashReports implements Thread.UncaughtExceptionHandler {
    public final CrashController controller;
    private final AnalyticsConnector analytics;
    private final Lazy<SessionRecord> sessions;
    private final StackTraceChain traces = new StackTraceChain();
    private Thread.UncaughtExceptionHandler next;

    public CrashReports(CrashController controller, AnalyticsConnector analytics, Lazy<SessionRecord> sessions) {
        this.controller = controller;
        this.analytics = analytics;
        this.sessions = sessions;
    }

    /** Called at the app's start; a later start of the app (a test's) takes over from an earlier one. */
    public void start() {
        // Runs before the handler is installed; analytics is handed over as a supplier rather than
        // as a value.
        new CrashReportHandler(0, controller).sendCrashReports(() -> analytics);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // If the current default is already a CrashReports, its own next is reused, so a second
        // start does not chain to the first and record every crash twice.
        next = previous instanceof CrashReports ? ((CrashReports) previous).next : previous;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        CrashEvent crash = new CrashEvent();
        // Walks outward to inward: a RuntimeException that wraps an IOException gives two entries,
        // with the RuntimeException first.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            StringBuilder text = new StringBuilder(cause.toString());
            // traces.trim shortens each trace before it is written; each frame is written in
            // printStackTrace's tab and "at" form.
            for (StackTraceElement frame : traces.trim(cause.getStackTrace())) {
                text.append("\n\tat ").append(frame);
            }
            crash.causes.add(text.toString());
        }
        // Into the queue analytics takes the events from; before the connector is had, with the
        // events that wait for it.
        synchronized (controller) {
            if (controller.queue != null) {
                controller.queue.add(crash);
            } else {
                controller.pendingEvents.add(crash);
            }
        }
        // getValue creates the session record on first use, which may happen here on the crashing
        // thread.
        SessionManager manager = (SessionManager) sessions.getValue();
        // A crash report is sent in a session that the service authorises.
        SessionData session = new SessionData(true);
        new CrashReportHandler(0, manager).onSessionReady(session);
        // The manager's executor runs its work in order, so this task ends after the session's.
        CountDownLatch sent = new CountDownLatch(1);
        Tasks.call(manager.executor, () -> session).continueWith(manager.executor, new CrashReportHandler(0, sent));
        try {
            // The wait is capped at two seconds, so a send that hangs still lets the crash reach
            // the next handler; await returns early once the continuation counts the latch down.
            sent.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; the interrupt flag is set again for whatever runs
            // next.
            Thread.currentThread().interrupt();
        }
        // Delegating last lets the earlier handler end the process only after the report has had
        // its chance to send.
        if (next != null) {
            next.uncaughtException(thread, error);
        } else {
            // What the runtime does when no handler is set.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace();
        }
    }
}
