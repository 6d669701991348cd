package app.launcher;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;

/** Tells the user that something they started failed. */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showActivityNotFound(Context context) {
        showToast(context, R.string.error_activity_not_found);
    }

    /** The failure is reported, and the user sees that something went wrong. */
    public static void showError(Context context, Exception error) {
        ErrorReporter.report(error);
        showToast(context, R.string.error_unknown);
    }
}
