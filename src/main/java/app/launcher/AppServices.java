/*
 * A plain holder for twelve collaborators that the container injects, from the Context, data
 * source and API client to the session tracker and the Sink. Each is a public final field assigned
 * once, and the class has no behaviour. The Sink field has the same type that the track extension
 * looks up in the global container.
 */
package app.launcher;

import android.content.Context;

/** Built by the definition AppServicesDefinition from the container. */
public final class AppServices {
    public final Context context;
    public final DataSource dataSource;
    public final ApiClient apiClient;
    public final Logger logger;
    public final CryptoHelper cryptoHelper;
    public final AuthToken authToken;
    public final SettingsStore settingsStore;
    public final ErrorReporter errorReporter;
    public final ConnectivityChecker connectivityChecker;
    public final LocaleProvider localeProvider;
    public final SessionTracker sessionTracker;
    public final Sink sink;

    public AppServices(Context context, DataSource dataSource, ApiClient apiClient, Logger logger, CryptoHelper cryptoHelper, AuthToken authToken, SettingsStore settingsStore, ErrorReporter errorReporter, ConnectivityChecker connectivityChecker, LocaleProvider localeProvider, SessionTracker sessionTracker, Sink sink) {
        this.context = context;
        this.dataSource = dataSource;
        this.apiClient = apiClient;
        this.logger = logger;
        this.cryptoHelper = cryptoHelper;
        this.authToken = authToken;
        this.settingsStore = settingsStore;
        this.errorReporter = errorReporter;
        this.connectivityChecker = connectivityChecker;
        this.localeProvider = localeProvider;
        this.sessionTracker = sessionTracker;
        this.sink = sink;
    }
}
