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
    public static final ErrorReporter2 instance = new ErrorReporter2();
    public static final ErrorReporter2 INSTANCE = instance;

    private static final String TAG = "ErrorReporter";

    private ErrorReporter2() {
    }

    /** No app on the device handles what was asked. */
    public void reportActivityNotFound(Context context) {
        Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show();
    }

    public void reportException(Context context, Exception e) {
        Log.e(TAG, "Error", e);
        Toast.makeText(context, context.getString(R.string.error_with_message, String.valueOf(e.getMessage())), Toast.LENGTH_LONG).show();
    }

    /** The error's code, whether the store completed the purchase, and its stack trace. */
    public void appendDetails(PvException e, StringBuilder out) {
        out.append("code=").append(e.code).append(", completed=").append(e.result.isSuccessful()).append('\n');
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        out.append(trace.toString().trim());
    }
}
