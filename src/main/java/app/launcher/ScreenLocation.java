/*
 * Names where an item is displayed; LAUNCHER_SCREEN is the only value.
 */
package app.launcher;

/** The screen an item is shown on. */
public enum ScreenLocation {
    LAUNCHER_SCREEN
}
