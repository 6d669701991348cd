package app.launcher;

import java.util.ArrayList;

/** A service that the container hands to the parts that ask for it. */
public final class AuthType {
    public final SettingsRegistry settingsRegistry = new SettingsRegistry();

    public SettingsRegistry getSettingsRegistry() {
        return settingsRegistry;
    }

    /** The clock texts the settings know of. */
    public static final class SettingsRegistry {
        public final ArrayList<ClockTextSource> textSources = new ArrayList<>();

        public void addTextSource(ClockTextSource source) {
            textSources.add(source);
        }
    }
}
