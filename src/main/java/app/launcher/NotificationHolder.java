package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import dralalio.launcher.R;

import java.text.DateFormat;

/** The app's notifications: morning mode's is id 2. */
public final class NotificationHolder {
    public static final String MORNING_MODE_CHANNEL = "morning_mode";

    public final Context context;
    public final NotificationManager manager;

    public NotificationHolder(Context context) {
        this.context = context;
        this.manager = context.getSystemService(NotificationManager.class);
    }

    /** Shows that morning mode is on until the given time. */
    public void showMorningMode(long endMillis) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(MORNING_MODE_CHANNEL,
                    context.getString(R.string.morning_mode), NotificationManager.IMPORTANCE_LOW));
        }
        String end = DateFormat.getTimeInstance(DateFormat.SHORT).format(endMillis);
        manager.notify(2, new NotificationCompat.Builder(context, MORNING_MODE_CHANNEL)
                .setSmallIcon(R.drawable.ic_clock_24dp)
                .setContentTitle(context.getString(R.string.morning_mode))
                .setContentText(context.getString(R.string.morning_mode_on_until, end))
                .setOngoing(true)
                .build());
    }
}
