/*
 * Completes a pinned-widget request from AddItemActivity by creating a widget for the request's
 * provider. Only when creation succeeds does it return the new widget id through the pin request
 * and close the activity.
 */
package app.launcher

import android.appwidget.AppWidgetManager
import dralalio.launcher.shortcut.AddItemActivity
import core.WidgetRegistry
import dralalio.launcher.widget.WidgetManager

object AddWidgetCoroutine {
    suspend fun addWidget(activity: AddItemActivity) {
        val providerInfo = activity.pinItemRequest.getAppWidgetProviderInfo(activity)
        // The id starts as INVALID_APPWIDGET_ID, and the real id is read from the created widget
        // below.
        val widgetParams = WidgetCreationParams(AppWidgetManager.INVALID_APPWIDGET_ID, providerInfo, activity.applicationContext)
        val createdWidget = try {
            (activity.widgetManager.value as WidgetManager).createWidget(
                widgetParams,
                (activity.widgetRegistry.value as WidgetRegistry).widgetHostOptions(),
                activity.pendingExtras,
                shouldAnimate = false,
                activity
            )
        } catch (error: WidgetManager.WidgetCreationException) {
            (activity.errorReporter.value as Compressor).report(error, null)
            // A null result skips the block below, so the request is neither accepted nor finished
            // after a creation failure.
            null
        }

        if (createdWidget != null) {
            activity.finishOnPause = true
            activity.pendingExtras?.putInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                createdWidget.appWidgetId
            )
            activity.pinItemRequest.accept(activity.pendingExtras)
            activity.finish()
        }
    }
}
