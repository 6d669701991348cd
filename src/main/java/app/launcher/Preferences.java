package app.launcher;

/** What the container serves under this key; SettingsRepo is its product. */
public interface Preferences {
}
