/*
 * Couples a store with a Profile built from the given id at construction. The profile is fixed
 * after that, and getProfile always returns the same one.
 */
package app.launcher;

/** The settings of one profile: the store they are kept in and the profile they belong to. */
public final class SettingsScope {
    public final SettingsStore store;
    private final Profile profile;

    public SettingsScope(SettingsStore store, String profileId) {
        this.store = store;
        // A null profileId is accepted, and getId then returns null.
        this.profile = new Profile(profileId);
    }

    public Profile getProfile() {
        return profile;
    }

    public static final class Profile {
        private final String id;

        public Profile(String id) {
            this.id = id;
        }

        /** Null while the profile has no id yet. */
        public String getId() {
            return id;
        }
    }
}
