/*
 * Holder with final fields that bundles the coroutine scope, dispatcher, database, shared
 * preferences and cache listener so they travel as one value; it only stores them and adds no
 * behaviour.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class LauncherDependencies {
    public final CoroutineScope scope;

    public final CryptoHelper dispatcher;

    public final Database database;

    public final SharedPreferences preferences;

    public final CacheType listener;

    public LauncherDependencies(final CoroutineScope scope, final CryptoHelper dispatcher, final Database database, final SharedPreferences preferences, final CacheType listener) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.database = database;
        this.preferences = preferences;
        this.listener = listener;
    }
}
