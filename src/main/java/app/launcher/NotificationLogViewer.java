/*
 * Holds the context and the log store it shows. dialogRouter starts as null and is the only field
 * assigned after construction.
 */
package app.launcher;

import android.content.Context;

/**
 * The log of the notifications the app batched, and the dialog host it is shown in: the app's
 * dialog over the screen in front, which the container sets.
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
