/*
 * Reads one setting for a profile. The profile id is looked up in the preferences, the setting's
 * default fills a missing entry, and the setting's decode shapes the result.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The profiles' settings, kept in the app's preferences under each profile's id. */
public final class SettingsStore {
    public final ProfileValues preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = new ProfileValues(preferences);
    }

    public Object read(String profileId, SettingKey setting) {
        return setting.decode(preferences.getValue(profileId, setting.defaultValue));
    }

    public static final class ProfileValues {
        private final SharedPreferences preferences;

        public ProfileValues(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Object getValue(String key, Object defaultValue) {
            // Read from the full map, so a value of any stored type comes back as it is; only a
            // missing key yields defaultValue.
            Object value = preferences.getAll().get(key);
            return value != null ? value : defaultValue;
        }
    }
}
