/*
 * Records only the latest action request. performAction overwrites all four pending fields
 * together, so a reader always sees the last item with its view, options and bundle, and earlier
 * requests are lost.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

/** Takes item actions for the screen that shows the items; the screen carries out the last one. */
public final class ActionHandler {
    public AppShortcutItem pendingItem;
    public View pendingView;
    public ShortcutOptions pendingOptions;
    public Bundle pendingBundle;

    public void performAction(AppShortcutItem item, View view, ShortcutOptions options, Bundle bundle) {
        pendingItem = item;
        pendingView = view;
        pendingOptions = options;
        pendingBundle = bundle;
    }
}
