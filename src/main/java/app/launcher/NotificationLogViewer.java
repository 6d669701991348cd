package app.launcher;

import android.content.Context;

/**
 * The log of the notifications the app batched, and the dialog host it is shown in. The host is
 * the home screen's, which sets it when it shows.
 */
public final class NotificationLogViewer {
    public final Context context;
    public final NotificationLogStore store;
    public SelectionCallbacks dialogRouter;

    public NotificationLogViewer(Context context, NotificationLogStore store) {
        this.context = context;
        this.store = store;
    }
}
