/*
 * Wraps the SharedPreferences the container supplies, so code that asks for this type reads its
 * settings through the preferences field.
 */
package app.launcher;

import android.content.SharedPreferences;

/** A service that the container hands to the parts that ask for it: the settings it reads. */
public final class SchedulerType {
    public final SharedPreferences preferences;

    public SchedulerType(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
