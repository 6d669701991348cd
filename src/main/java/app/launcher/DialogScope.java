/*
 * Pairs the dialog manager with the one dialog it shows, so button and listener actions can reach
 * both; dismiss closes only that dialog.
 */
package app.launcher;

import dralalio.launcher.dialog.DialogManagerImpl;

/** A shown dialog as the actions of its buttons and listeners see it. */
public class DialogScope {
    public final DialogManagerImpl host;
    public final MessageHost dialog;

    public DialogScope(DialogManagerImpl host, MessageHost dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
