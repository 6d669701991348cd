package dralalio.launcher.widget

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import app.launcher.WidgetCreationParams

/** Creates and holds the launcher's app widgets. */
class WidgetManager {
    /** The launcher's widget host, made with the application context of the first widget. */
    var appWidgetHost: AppWidgetHost? = null

    /** The views of the widgets created, in the order they were created. */
    val widgets = mutableListOf<AppWidgetHostView>()

    /** The screen a widget is created for. */
    interface WidgetHost {
        /** False when the request that asked for the widget can no longer be met. */
        fun isPinRequestValid(): Boolean
    }

    class WidgetCreationException(message: String) : Exception(message)

    /**
     * Creates the widget the parameters describe, with a new id unless they carry one, and its
     * view. The options go into the extras that hand the widget to the system. Returns null
     * when the host's request is no longer valid.
     */
    fun createWidget(
        params: WidgetCreationParams,
        options: Bundle?,
        extras: Bundle?,
        shouldAnimate: Boolean,
        host: WidgetHost,
    ): AppWidgetHostView? {
        val providerInfo = params.providerInfo
            ?: throw WidgetCreationException("No widget provider")
        if (!host.isPinRequestValid()) return null
        val appWidgetId = if (params.appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            params.appWidgetId
        } else {
            host(params.context).allocateAppWidgetId()
        }
        if (options != null) extras?.putBundle(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options)
        val view = host(params.context).createView(params.context, appWidgetId, providerInfo)
        if (shouldAnimate) {
            view.alpha = 0f
            view.animate().alpha(1f)
        }
        widgets.add(view)
        return view
    }

    fun host(context: Context) =
        appWidgetHost ?: AppWidgetHost(context.applicationContext, HOST_ID).also { appWidgetHost = it }

    companion object {
        const val HOST_ID = 1024

        /**
         * Gives the popup's widget item the flags and the size (in rows) and lays it out anew.
         * The two options are not used; the mask stands for arguments left out.
         */
        @JvmStatic
        fun update(manager: WidgetManager, item: app.launcher.WidgetPopupItem, flags: Int, size: Int,
                   options: Any?, listener: Any?, mask: Int) {
            item.flags = flags
            item.size = size
            item.useDefaultSize = false
        }
    }
}
