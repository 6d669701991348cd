/*
 * One handler class implements several unrelated callback interfaces, and each method casts the
 * single target object to the type that callback needs. An instance therefore works only for the
 * callbacks whose type matches the target it was built with. The callbacks start a session task
 * when authorization is required, release a CountDownLatch, wire an analytics listener to pending
 * crash events, show an installation token, and forward a request handle.
 */
package app.launcher;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CrashReportHandler implements SessionListener, CompletionListener, ReportSender.Callback, TaskCallbacks.Handler, RequestHandler, EventRegistry.Listener {
    public final Object target;

    public CrashReportHandler(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final void onSessionReady(SessionData session) {
        SessionManager manager = (SessionManager) this.target;
        if (session.isAuthorizationRequired()) {
            manager.executor.execute(new SessionManager.SessionTask(manager, session, null));
        }
    }

    @Override
    public final Object onTaskComplete(Task task) {
        // The latch is counted down whatever the task outcome, so a waiting thread is released
        // even when the task failed.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService def = ExecutorHolder.BACKGROUND;
        latch.countDown();
        return null;
    }

    @Override
    public final void sendCrashReports(Provider analyticsProvider) {
        CrashController controller = (CrashController) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector analytics = (AnalyticsConnector) analyticsProvider.get();
        CrashTask crashTask = new CrashTask(7, analytics);
        RegistrationHolder reg = new RegistrationHolder();
        // Registration is tried under "clx" first and falls back to "crash" only if the first
        // attempt returns null. If both return null, nothing is wired.
        Registration registration = analytics.registerListener("clx", reg);
        if (registration == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            registration = analytics.registerListener("crash", reg);
        }
        if (registration != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            EventQueue queue = new EventQueue(7);
            Deadline deadline = new Deadline(crashTask, TimeUnit.MILLISECONDS);
            // Locking the controller keeps pendingEvents stable while they are copied into the new
            // queue. The same queue and deadline are then assigned to both the registration holder
            // and the controller within that lock.
            synchronized (controller) {
                Iterator it = controller.pendingEvents.iterator();
                while (it.hasNext()) {
                    queue.add((CrashEvent) it.next());
                }
                reg.queue = queue;
                reg.deadline = deadline;
                controller.queue = queue;
                controller.deadline = deadline;
            }
        }
    }

    @Override
    public final void showInstallationToken(Task task) {
        TaskRepository repo = (TaskRepository) this.target;
        CharSequence title = repo.context.getText(R.string.dialog_analytics_installation_token_title);

        // The placeholder stays if the task failed, returned no token, or the token's value is
        // null.
        String tokenText = "[UNKNOWN]";
        InstallationToken token;
        if (task.isSuccessful() && (token = (InstallationToken) task.getResult()) != null) {
            String value = token.getToken();
            tokenText = value != null ? value : "[UNKNOWN]";
        }

        IndexGuard.launch(
                repo.getScope(),
                null,
                new ShowTokenAction(title, tokenText),
                3
        );
    }

    @Override
    public final Object getRequestHandle() {
        return ((TaskExecutor) this.target).getHandle();
    }
}
