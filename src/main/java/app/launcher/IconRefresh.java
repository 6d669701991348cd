/*
 * Names the two refresh scopes that IconRepository.refresh tells apart.
 */
package app.launcher;

/** What an icon refresh reloads. */
public final class IconRefresh {
    private IconRefresh() {
    }

    public enum Scope {
        ALL_ICONS,
        APP_ALL_PROPERTIES
    }
}
