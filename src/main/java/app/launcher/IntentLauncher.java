/*
 * Static helpers that start one intent or a stack of intents. When the context is not an activity
 * they add the new-task flag, which Android requires for such starts.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts an item's intents; from a context that is no activity they start in a new task. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launchIntent(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    public static void launchIntents(Context context, Intent[] intents, Bundle options) {
        // Only the first intent gets the flag, because it roots the new task. An empty array skips
        // the flag and goes straight to startActivities.
        if (intents.length > 0 && !(context instanceof Activity)) {
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(intents, options);
    }
}
