/*
 * Posts the app's two notifications through NotificationManager. On Android 8.0 and later, where a
 * notification without a channel is not shown, each show method first creates its channel. Each
 * then notifies under a fixed id, so a second call replaces the earlier notification instead of
 * adding another. Morning mode's notification is ongoing and low importance, while the changelog's
 * uses default importance and clears when tapped.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import dralalio.launcher.R;

import java.text.DateFormat;

/** The app's notifications: morning mode's is id 2, the changelog's id 3. */
public final class NotificationHolder {
    public static final String MORNING_MODE_CHANNEL = "morning_mode";
    public static final String CHANGELOG_CHANNEL = "changelog";

    public final Context context;
    public final NotificationManager manager;

    public NotificationHolder(Context context) {
        this.context = context;
        this.manager = context.getSystemService(NotificationManager.class);
    }

    /** Shows that morning mode is on until the given time. */
    public void showMorningMode(long endMillis) {
        // Creating a channel that already exists only updates its name, so this may run on every
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(MORNING_MODE_CHANNEL,
                    context.getString(R.string.morning_mode), NotificationManager.IMPORTANCE_LOW));
        }
        // The short time style follows the default locale: an end at half past seven in the
        // morning shows as 7:30 AM in US English and as 07:30 in German.
        String end = DateFormat.getTimeInstance(DateFormat.SHORT).format(endMillis);
        manager.notify(2, new NotificationCompat.Builder(context, MORNING_MODE_CHANNEL)
                .setSmallIcon(R.drawable.ic_clock_24dp)
                .setContentTitle(context.getString(R.string.morning_mode))
                .setContentText(context.getString(R.string.morning_mode_on_until, end))
                .setOngoing(true)
                .build());
    }

    /** Tells that the launcher was updated. */
    public void showChangelog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANGELOG_CHANNEL,
                    context.getString(R.string.changelog_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(3, new NotificationCompat.Builder(context, CHANGELOG_CHANNEL)
                .setSmallIcon(R.drawable.ic_outline_logo_no_padding)
                .setContentTitle(context.getString(R.string.changelog_title))
                .setContentText(context.getString(R.string.changelog_text))
                .setAutoCancel(true)
                .build());
    }
}
