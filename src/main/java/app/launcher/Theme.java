/*
 * Gives the style resource id of the app theme, the same on every call.
 */
package app.launcher;

/** What the container serves under this key: the theme the app's screens take. */
public final class Theme {
    public int getThemeResId() {
        return dralalio.launcher.R.style.AppTheme;
    }
}
