package app.launcher

import android.appwidget.AppWidgetManager
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.widget.WidgetManager

object AddWidgetCoroutine {
    suspend fun addWidget(activity: AddItemActivity) {
        val providerInfo = activity.pinItemRequest.getAppWidgetProviderInfo(activity)
        val widgetParams = WidgetCreationParams(AppWidgetManager.INVALID_APPWIDGET_ID, providerInfo, activity.environment.context)
        val createdWidget = try {
            activity.widgetManager.createWidget(
                widgetParams,
                activity.profileService.widgetHostOptions(),
                activity.pendingExtras,
                shouldAnimate = false,
                activity
            )
        } catch (error: WidgetManager.WidgetCreationException) {
            // A failed creation is only reported; the pin request is neither accepted nor
            // finished.
            activity.errorReporter.reportError(error, null)
            null
        }

        if (createdWidget != null) {
            activity.finishOnPause = true
            // The id must be in the extras before accept hands them over; with null extras, accept
            // receives null and no id.
            activity.pendingExtras?.putInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                createdWidget.appWidgetId
            )
            activity.pinItemRequest.accept(activity.pendingExtras)
            activity.finishPinRequest()
        }
    }
}
