/*
 * Holds the four collaborators it is given as final fields. It defines no methods of its own.
 */
package app.launcher;

/** Built by SettingsFactory from the container. */
public final class SettingsRepo implements Preferences {
    public final SettingsStore settingsStore;
    public final RequestInterceptor requestInterceptor;
    public final CryptoHelper cryptoHelper;
    public final PrefsDataSource prefsDataSource;

    public SettingsRepo(SettingsStore settingsStore, RequestInterceptor requestInterceptor, CryptoHelper cryptoHelper, PrefsDataSource prefsDataSource) {
        this.settingsStore = settingsStore;
        this.requestInterceptor = requestInterceptor;
        this.cryptoHelper = cryptoHelper;
        this.prefsDataSource = prefsDataSource;
    }
}
