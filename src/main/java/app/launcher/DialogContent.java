/*
 * Holds the two views in final fields set at construction; neither is checked for null.
 */
package app.launcher;

import android.view.View;

/** A shown dialog's views, handed to MessageHost.setOnReady: all of it, and its content view. */
public final class DialogContent {
    public final View root;
    public final View content;

    public DialogContent(View root, View content) {
        this.root = root;
        this.content = content;
    }
}
