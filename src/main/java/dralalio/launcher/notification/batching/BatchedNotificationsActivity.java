package dralalio.launcher.notification.batching;

import android.app.Activity;

/** Seam: the screen of the batched notifications' summary; the notification part fills it in. */
public final class BatchedNotificationsActivity extends Activity {
}
