/*
 * Holds seven collaborators in public final fields set once by the constructor: account and
 * session services, context and shared preferences, the connection manager, the network monitor
 * and the clock host. It has no logic, so any behaviour comes from the code that reads these
 * fields.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by the definition SyncRepositoryDefinition from the container. */
public final class SyncRepository {
    public final AccountService accountService;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final SessionService sessionService;
    public final ConnectionManager connectionManager;
    public final NetworkMonitor networkMonitor;
    public final ClockHost clockHost;

    /**
     * Arguments are stored as given; none is checked for null.
     */
    public SyncRepository(AccountService accountService, Context context, SharedPreferences sharedPreferences, SessionService sessionService, ConnectionManager connectionManager, NetworkMonitor networkMonitor, ClockHost clockHost) {
        this.accountService = accountService;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.sessionService = sessionService;
        this.connectionManager = connectionManager;
        this.networkMonitor = networkMonitor;
        this.clockHost = clockHost;
    }
}
