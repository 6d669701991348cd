/*
 * Feeds the log that BatchedNotificationsActivity reads: each posted notification is written with
 * its post time and the text "title: text".
 */
package dralalio.launcher.notification.batching;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.launcher.ClockType;

import org.koin.java.KoinJavaComponent;

/**
 * Writes each posted notification (its time, title and text) into the notification log; the
 * system binds it once the user grants notification access.
 */
public final class NotificationLogListener extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // A missing title or text becomes empty, so a notification with neither is logged as ": ".
        Bundle extras = sbn.getNotification().extras;
        ((ClockType) KoinJavaComponent.get(ClockType.class)).notificationLog.store.write(sbn.getPostTime(),
                extras.getCharSequence(Notification.EXTRA_TITLE, "") + ": " + extras.getCharSequence(Notification.EXTRA_TEXT, ""));
    }
}
