/*
 * Starts a VIEW intent for the parsed address from the helper's activity.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a web address in the app that handles it. */
public final class UrlLauncher {
    private UrlLauncher() {
    }

    public static void openUrl(ResourceHelper resourceHelper, String url) {
        try {
            resourceHelper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the address, it is reported to ErrorReporter2 instead of
            // crashing the caller.
            ErrorReporter2.instance.reportActivityNotFound(resourceHelper.activity);
        }
    }
}
