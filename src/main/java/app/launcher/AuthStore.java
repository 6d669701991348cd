/*
 * A holder for four injected parts: the AuthType, a request interceptor, the SharedPreferences and
 * the AnalyticsType. Each is kept in a final field. Through authType it reaches the settings
 * registry and the home screen's UI bus.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by the definition PreferencesFactory from the container. */
public final class AuthStore {
    public final AuthType authType;
    public final RequestInterceptor requestInterceptor;
    public final SharedPreferences sharedPreferences;
    public final AnalyticsType analyticsType;

    public AuthStore(AuthType authType, RequestInterceptor requestInterceptor, SharedPreferences sharedPreferences, AnalyticsType analyticsType) {
        this.authType = authType;
        this.requestInterceptor = requestInterceptor;
        this.sharedPreferences = sharedPreferences;
        this.analyticsType = analyticsType;
    }
}
