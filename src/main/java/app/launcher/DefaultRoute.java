/*
 * Holds one shared Intent for the home action; setPackage restricts it to this launcher, so no
 * other home app can answer it.
 */
package app.launcher;

import android.content.Intent;

/** The route to the app's default screen: its home screen. */
public final class DefaultRoute {
    public static final Intent activity = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .setPackage("dralalio.launcher");

    private DefaultRoute() {
    }
}
