/*
 * A singleton whose static methods show short toasts for common failures, and whose instance
 * methods log and show an exception or write a purchase error's details into a report. The toasts
 * take their text from string resources, and Toast needs a thread with a Looper, such as the main
 * thread. instance and INSTANCE name the same object.
 */
package app.launcher;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.PrintWriter;
import java.io.StringWriter;

import dralalio.launcher.R;
import dralalio.launcher.util.PvException;

/** Tells the user of an error, and writes the details of one for a report. */
public final class ErrorReporter2 {
    /**
     * Both fields hold the one object the private constructor allows.
     */
    public static final ErrorReporter2 instance = new ErrorReporter2();
    public static final ErrorReporter2 INSTANCE = instance;

    /**
     * reportException logs under this tag; the static methods log under "ErrorReporter2".
     */
    private static final String TAG = "ErrorReporter";

    private ErrorReporter2() {
    }

    /** Called on the first launch, before anything else runs: notes the app's start in the log. */
    public static void register(Context context) {
        // Only writes an info line naming the context's package.
        Log.i("ErrorReporter2", "first launch of " + context.getPackageName());
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, Exception error) {
        // The exception's details go only to the log; the user sees the generic unknown-error
        // text.
        Log.w("ErrorReporter2", error);
        showToast(context, R.string.error_unknown);
    }

    public static void showActivityNotFound(Context context) {
        showToast(context, R.string.error_app_not_available);
    }

    public static void showEmptyNotificationLog(Context context) {
        showToast(context, R.string.notification_log_empty);
    }

    /** No app on the device handles what was asked. */
    public void reportActivityNotFound(Context context) {
        showActivityNotFound(context);
    }

    public void reportException(Context context, Exception e) {
        Log.e(TAG, "Error", e);
        // String.valueOf turns a null message into the text "null" instead of failing; the message
        // is filled into the error_with_message string.
        Toast.makeText(context, context.getString(R.string.error_with_message, String.valueOf(e.getMessage())), Toast.LENGTH_LONG).show();
    }

    /** The error's code, whether the store completed the purchase, and its stack trace. */
    public void appendDetails(PvException e, StringBuilder out) {
        out.append("code=").append(e.code).append(", completed=").append(e.result.isSuccessful()).append('\n');
        StringWriter trace = new StringWriter();
        // The trace is printed into a string buffer, not to stderr; trim drops the trailing
        // newline so the report ends on the last frame.
        e.printStackTrace(new PrintWriter(trace));
        out.append(trace.toString().trim());
    }
}
