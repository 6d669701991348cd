/*
 * Runs the tapped item through the given handler as a launcher-screen action when it is an
 * AppShortcutItem; every other item type is ignored.
 */
package app.launcher;

import android.view.View;

/** A service that the container hands to the parts that ask for it: runs a tapped action view's item. */
public final class ClickHandler {
    public void handle(Bridge item, ActionHandler handler, ActionItemView view, View where) {
        if (item instanceof AppShortcutItem) {
            handler.performAction((AppShortcutItem) item, where, new ShortcutOptions(ScreenLocation.LAUNCHER_SCREEN, true), null);
        }
    }
}
