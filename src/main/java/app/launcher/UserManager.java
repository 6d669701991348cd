/*
 * Wraps the platform UserManager for lookups by serial number, and tracks the default locale in
 * preferences.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;

import java.util.Locale;

/** The device's users by serial number, and the locale the launcher's labels are made in. */
public final class UserManager {
    private final android.os.UserManager users;
    private final SharedPreferences preferences;

    public UserManager(Context context, SharedPreferences preferences) {
        this.users = context.getSystemService(android.os.UserManager.class);
        this.preferences = preferences;
    }

    /** The user with this serial number, or null when there is none. */
    public UserHandle getUserHandle(long serial) {
        return users.getUserForSerialNumber(serial);
    }

    public long getSerial(UserHandle user) {
        return users.getSerialNumberForUser(user);
    }

    /**
     * The current locale and when it became current: the first locale seen counts as current
     * from the start (0); a change is dated when it is first seen.
     */
    public LocaleSettings.LocaleState getCurrentLocale() {
        String tag = Locale.getDefault().toLanguageTag();
        // The stored tag and date are read first, so an unchanged locale returns its stored date
        // without writing anything.
        String stored = preferences.getString(LocaleSettings.KEY_LOCALE, null);
        long since = preferences.getLong(LocaleSettings.KEY_SINCE, 0L);
        if (!tag.equals(stored)) {
            // On the first run nothing is stored, so the locale is dated 0 and is never newer than
            // a sync time of 0 or more. A later change, say to fr-FR, is dated now and saved with
            // its tag.
            since = stored == null ? 0L : System.currentTimeMillis();
            preferences.edit().putString(LocaleSettings.KEY_LOCALE, tag).putLong(LocaleSettings.KEY_SINCE, since).apply();
        }
        return new LocaleSettings.LocaleState(tag, since);
    }
}
