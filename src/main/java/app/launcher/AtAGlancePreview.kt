/*
 * A content binder for the dialog. invoke sets the date text at once. It then launches a coroutine
 * in the dialog's host scope that fetches up to two days of events, inflates one row per event
 * into the preview list, and finally clears the dialog's loading state.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * Fills the calendar dialog's preview: today's date and the events of the next days, as the home
 * screen would show them (none without the calendar permission). They load in the dialog's
 * screen, and the dialog stops loading once they are shown.
 */
class AtAGlancePreview(val events: CalendarEvents) : Function2<DialogScope, View, UnitValue?> {
    override fun invoke(dialog: DialogScope, view: View): UnitValue? {
        view.findViewById<TextView>(R.id.preview_date)!!.text = events.colorResolver.formatDate()
        val list = view.findViewById<LinearLayout>(R.id.preview_events)!!
        dialog.host.launch {
            val items = if (events.permissions.hasPermission()) events.loadUpcomingEvents(PREVIEW_DAYS) else emptyList()
            // Clears any children already in the list, so only the rows from this load remain.
            list.removeAllViews()
            for (item in items) {
                // Each event chooses its own row layout. attachToRoot is false because addView
                // attaches the row afterwards.
                val row = LayoutInflater.from(view.context).inflate(item.layoutRes, list, false)
                row.findViewById<TextView>(R.id.event_title)!!.text = item.title
                row.findViewById<TextView>(R.id.event_subtitle)!!.text = item.subtitle
                list.addView(row)
            }
            // With no events, including when the permission is missing, a single text row says so.
            if (items.isEmpty()) {
                list.addView(TextView(view.context).apply { setText(R.string.calendar_preview_no_events) })
            }
            dialog.dialog.setLoading(false)
        }
        // MessageHost's content binder gives back nothing.
        return null
    }

    companion object {
        const val PREVIEW_DAYS = 2
    }
}
