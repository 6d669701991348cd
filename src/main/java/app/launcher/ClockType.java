package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class ClockType {

    /** The notification log and the dialogs it is shown in. */
    public final NotificationLogViewer notificationLog = new NotificationLogViewer(
            org.koin.java.KoinJavaComponent.get(android.content.Context.class), new NotificationLogStore());
}
