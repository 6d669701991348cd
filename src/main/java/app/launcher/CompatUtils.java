/*
 * Thin static wrappers over two Android calls: marking a notification action as contextual, and
 * creating a view by class name through a LayoutInflater with an explicit Context and no name
 * prefix.
 */
package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class CompatUtils {
    public static void setContextualAction(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static View createView(LayoutInflater inflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        return inflater.createView(context, name, null, attrs);
    }
}
