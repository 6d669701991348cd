package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context

/** What a widget is created from: its id (or the invalid id for a new one), provider and context. */
class WidgetCreationParams(
    val appWidgetId: Int,
    val providerInfo: AppWidgetProviderInfo?,
    val context: Context,
)
