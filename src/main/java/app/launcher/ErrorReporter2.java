package app.launcher;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import dralalio.launcher.R;

/** Tells the user of errors with a toast. */
public final class ErrorReporter2 {
    public static final ErrorReporter2 INSTANCE = new ErrorReporter2();

    private ErrorReporter2() {
    }

    /** Called on the first launch, before anything else runs: notes the app's start in the log. */
    public static void register(Context context) {
        Log.i("ErrorReporter2", "first launch of " + context.getPackageName());
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, Exception error) {
        Log.w("ErrorReporter2", error);
        showToast(context, R.string.error_unknown);
    }

    public static void showActivityNotFound(Context context) {
        showToast(context, R.string.error_app_not_available);
    }

    public static void showEmptyNotificationLog(Context context) {
        showToast(context, R.string.notification_log_empty);
    }
}
