/*
 * Immutable pairing of a context with a shared preferences instance. Both are set once by the
 * constructor and read through public fields.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by the definition PrefsDataFactory from the container. */
public final class PrefsData {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public PrefsData(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
