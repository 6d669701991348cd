/*
 * Immutable holder of six collaborators: a prefs scope, a token, a profile, a signer, the config
 * and shared preferences. The constructor stores each as given, and the class adds no behavior.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by PrefsProvider from the container. */
public final class PrefsAdapter {
    public final PrefsScope prefsScope;
    public final Token token;
    public final Profile profile;
    public final Signer signer;
    public final Config config;
    public final SharedPreferences sharedPreferences;

    public PrefsAdapter(PrefsScope prefsScope, Token token, Profile profile, Signer signer, Config config, SharedPreferences sharedPreferences) {
        this.prefsScope = prefsScope;
        this.token = token;
        this.profile = profile;
        this.signer = signer;
        this.config = config;
        this.sharedPreferences = sharedPreferences;
    }
}
