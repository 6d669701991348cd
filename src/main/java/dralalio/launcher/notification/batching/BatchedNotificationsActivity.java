/*
 * Reads the newest entry of the notification log once, in onCreate, and shows it in a single
 * TextView. Entries written later appear only when the screen is created again.
 */
package dralalio.launcher.notification.batching;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.launcher.ClockType;
import app.launcher.ValuePair;

import dralalio.launcher.R;

import org.koin.java.KoinJavaComponent;

/** The screen of the batched notifications' summary: what the notification log holds, or that it is empty. */
public final class BatchedNotificationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.dialog_notif_log_title);
        ValuePair latest = ((ClockType) KoinJavaComponent.get(ClockType.class)).notificationLog.store.readLatest();
        TextView summary = new TextView(this);
        summary.setId(android.R.id.summary);
        // A null result means an empty log; otherwise the entry's second value is the text shown.
        summary.setText(latest == null ? getText(R.string.notification_log_empty) : (String) latest.second);
        setContentView(summary);
    }
}
