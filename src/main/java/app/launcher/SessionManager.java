package app.launcher;

import java.util.concurrent.Executor;

/** Runs the crash-reporting sessions' work on its executor. */
public final class SessionManager {
    public final Executor executor;

    public SessionManager(Executor executor) {
        this.executor = executor;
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
            session.authorize();
        }
    }
}
