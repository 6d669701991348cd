/*
 * Holds the toolbar flag, read from preferences when the object is built, the search button's
 * icon, and a listener to tell about changes.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the search toolbar shows, and the icon of the search button otherwise. */
public final class ToolbarState {
    public final Context context;
    public final SharedPreferences preferences;
    public boolean toolbarEnabled;
    public DrawableIcon fabIcon;
    public Listener listener;

    public ToolbarState(Context context, SharedPreferences preferences, Listener listener) {
        this.context = context;
        this.preferences = preferences;
        this.listener = listener;
        // An absent KEY_TOOLBAR reads as true, so the toolbar shows by default.
        this.toolbarEnabled = preferences.getBoolean("KEY_TOOLBAR", true);
    }

    public interface Listener {
        void onChanged(ToolbarState state);
    }
}
