/*
 * Immutable holder of an account store, a sink and shared preferences, all set once by the
 * constructor with no checks.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by the definition PreferenceStoreDefinition from the container. */
public final class PreferenceStore2 {
    public final AccountStore accountStore;
    public final Sink sink;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore2(AccountStore accountStore, Sink sink, SharedPreferences sharedPreferences) {
        this.accountStore = accountStore;
        this.sink = sink;
        this.sharedPreferences = sharedPreferences;
    }
}
