/*
 * Immutable holder of shared preferences and three services typed as session, search navigator and
 * logger. Each is stored once by the constructor, in parameter order, and exposed as a public
 * final field.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by the definition PrefsDataSourceDefinition from the container. */
public final class PrefsDataSource {
    public final SharedPreferences sharedPreferences;
    public final SessionService sessionService;
    public final SearchNavigator searchNavigator;
    public final LoggerService loggerService;

    public PrefsDataSource(SharedPreferences sharedPreferences, SessionService sessionService, SearchNavigator searchNavigator, LoggerService loggerService) {
        this.sharedPreferences = sharedPreferences;
        this.sessionService = sessionService;
        this.searchNavigator = searchNavigator;
        this.loggerService = loggerService;
    }
}
