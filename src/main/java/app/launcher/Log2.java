package app.launcher;

import android.util.Log;

/** The app's log, under the app's tag. */
public final class Log2 {
    public static final Log2 logger = new Log2("Launcher");

    public final String tag;

    public Log2(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
