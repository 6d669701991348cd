/*
 * Static wrapper over PendingIntent.send that passes a fill-in intent and an options bundle.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends a PendingIntent with a fill-in intent and activity options. */
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent pendingIntent, Context context, Intent fillIn, Bundle options)
            throws PendingIntent.CanceledException {
        // Uses result code 0 and passes no completion callback, handler or required permission. It
        // throws CanceledException if the intent can no longer be sent.
        pendingIntent.send(context, 0, fillIn, null, null, null, options);
    }
}
