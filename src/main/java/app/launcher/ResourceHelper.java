/*
 * Reads strings in two ways. The instance method formats through the held activity, so that
 * screen's configuration and locale apply. The static methods use the Context held by Koin, so
 * they work without a screen.
 */
package app.launcher;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.java.KoinJavaComponent;

/**
 * The strings of a screen, and the screen itself for the work it starts (Utils.getViewScope) and
 * the links it opens (UrlLauncher). The static forms read the application's resources.
 */
public final class ResourceHelper {
    public final AppCompatActivity activity;

    public ResourceHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public String getString(int resId, Object arg) {
        // arg fills the string's format placeholder; a resource without a placeholder ignores it.
        return activity.getString(resId, arg);
    }

    public static String getString(int resId) {
        return appContext().getString(resId);
    }

    public static CharSequence getText(int resId) {
        // getText keeps styling spans, which getString drops.
        return appContext().getText(resId);
    }

    private static Context appContext() {
        return KoinJavaComponent.get(Context.class);
    }
}
