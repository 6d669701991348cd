/*
 * Holds an executor, five collaborators and SessionTask, a Runnable that authorises one session.
 * The public five-argument constructor always uses ExecutorHolder.BACKGROUND as the executor. The
 * one-argument constructor takes the caller's executor and leaves every collaborator null. Both go
 * through the private constructor, so every field is assigned in one place.
 */
package app.launcher;

import java.util.concurrent.Executor;

/**
 * Runs the crash-reporting sessions' work on its executor. The container builds one under
 * SessionRecord from the services it names, on the crash-reporting service's background executor.
 */
public final class SessionManager implements SessionRecord {
    public final Executor executor;
    public final SelectionCallbacks selectionCallbacks;
    public final ImageLoader2 imageLoader2;
    public final Formatter formatter;
    public final RequestInterceptor requestInterceptor;
    public final PrefsDataSource prefsDataSource;

    public SessionManager(Executor executor) {
        // Every collaborator is null on this path, so code that reads them from such a manager
        // must allow for null.
        this(executor, null, null, null, null, null);
    }

    public SessionManager(SelectionCallbacks selectionCallbacks, ImageLoader2 imageLoader2, Formatter formatter, RequestInterceptor requestInterceptor, PrefsDataSource prefsDataSource) {
        this(ExecutorHolder.BACKGROUND, selectionCallbacks, imageLoader2, formatter, requestInterceptor, prefsDataSource);
    }

    private SessionManager(Executor executor, SelectionCallbacks selectionCallbacks, ImageLoader2 imageLoader2, Formatter formatter, RequestInterceptor requestInterceptor, PrefsDataSource prefsDataSource) {
        this.executor = executor;
        this.selectionCallbacks = selectionCallbacks;
        this.imageLoader2 = imageLoader2;
        this.formatter = formatter;
        this.requestInterceptor = requestInterceptor;
        this.prefsDataSource = prefsDataSource;
    }

    /**
     * Authorises one session. What that takes belongs to the crash-reporting service, which is a
     * stand-in here (stubs/SessionData).
     */
    public static final class SessionTask implements Runnable {
        public final SessionManager manager;
        public final SessionData session;

        public SessionTask(SessionManager manager, SessionData session, Object unused) {
            this.manager = manager;
            this.session = session;
        }

        @Override
        public void run() {
            // An exception from authorize is not caught here, so it reaches whichever thread runs
            // the task.
            session.authorize();
        }
    }
}
