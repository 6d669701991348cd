/*
 * Owns two objects created once per instance. The settings registry is reachable as a public field
 * or through its getter, and the UI event bus only through bus(), so every caller of one AuthType
 * shares both. addTextSource appends sources in call order and keeps duplicates.
 */
package app.launcher;

import java.util.ArrayList;

/** A service that the container hands to the parts that ask for it. */
public final class AuthType {
    public final SettingsRegistry settingsRegistry = new SettingsRegistry();
    private final EventBusType uiEvents = new EventBusType();

    public SettingsRegistry getSettingsRegistry() {
        return settingsRegistry;
    }

    /** The bus of the home screen's UI events (UiEvent): the parts post them, the screen listens. */
    public EventBusType bus() {
        return uiEvents;
    }

    /** The clock texts the settings know of. */
    public static final class SettingsRegistry {
        public final ArrayList<ClockTextSource> textSources = new ArrayList<>();

        public void addTextSource(ClockTextSource source) {
            textSources.add(source);
        }
    }
}
