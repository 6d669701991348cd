/*
 * Builds a new Bundle on each call that holds a single option: the host category, set to the
 * home-screen category, for use when a widget is added.
 */
package core;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

/** What the launcher tells the system about the app widgets it hosts. */
public final class WidgetRegistry {
    /** The options a widget gets when it is added: it sits on the home screen. */
    public Bundle widgetHostOptions() {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
        return options;
    }
}
