/*
 * Analytics sink served under the BillingManager key. The companion's logEvent writes each event
 * name to the Android log under the Analytics tag.
 */
package app.launcher;

import android.util.Log;

/** A service that the container hands to the parts that ask for it. */
public final class BillingManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Records that the event happened (the purchase screen's toggle, a search). Static, so that
         * Kotlin reaches it as BillingManager.Companion.logEvent too, where Companion names this class.
         */
        public static void logEvent(BillingManager manager, String event) {
            // Written at info level. This line is the only record of the event made here.
            Log.i("Analytics", event);
        }
    }
}
