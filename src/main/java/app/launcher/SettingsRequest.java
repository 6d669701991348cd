/*
 * Wraps one SettingsScope, which supplies both the store and the profile.
 */
package app.launcher;

/** A request for a setting of the scope's profile. */
public final class SettingsRequest {
    public final SettingsScope scope;

    public SettingsRequest(SettingsScope scope) {
        this.scope = scope;
    }
}
