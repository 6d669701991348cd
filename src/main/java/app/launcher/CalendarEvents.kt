/*
 * Reads the device calendar provider and turns upcoming event instances into home-screen items.
 * loadUpcomingEvents computes a time window and calls queryInstances on the IO dispatcher.
 * queryInstances builds its selection from calendarIds, which parses a comma-separated preference
 * of hidden calendar ids. Each returned row is wrapped as EventData, multi-day events are expanded
 * into one CalendarEventItem per day, and the result is re-sorted. refreshEvents separately fills
 * a dialog through eventSelector, and the companion builds intents that open a calendar view at a
 * given time.
 */
package app.launcher

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.provider.CalendarContract
import dralalio.launcher.R
import java.util.Calendar

/**
 * Provides upcoming [EventInstance] items to the home screen.
 */
class CalendarEvents(
        val context: Context,
        val scope: LauncherScope,
        val preferences: SharedPreferences,
        val permissions: Clock,
        val dataSource: RepositoryType,
        val calendarRepository: EventBusType,
        val contentMapper: ContentMapper,
        val migrationType: MigrationType,
        val colorResolver: Config,
        val eventSelector: SelectionCallbacks,
        val uiHelper: UiHelper,
        val viewTracker: ViewTracker,
        val clock: NetworkType?
) {
    /**
     * Projections and intent builders that need no instance state.
     */
    companion object {
        @JvmField
        val CALENDAR_PROJECTION = arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.CALENDAR_COLOR,
                CalendarContract.Calendars.ACCOUNT_NAME)

        /**
         * Column list for event instances; INSTANCE_PROJECTION below repeats these eight columns
         * in the same order and adds three more.
         */
        @JvmField
        val EVENT_PROJECTION = arrayOf(
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.START_DAY,
                CalendarContract.Instances.END_DAY,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.ACCESS_LEVEL)

        /**
         * Projection passed by loadUpcomingEvents; it adds the calendar id, location and display
         * color to the event columns.
         */
        @JvmField
        val INSTANCE_PROJECTION = arrayOf(
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.START_DAY,
                CalendarContract.Instances.END_DAY,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.ACCESS_LEVEL,
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.DISPLAY_COLOR)

        /**
         * Builds an ACTION_VIEW intent whose data is the provider content URI followed by the path
         * segment time and the given epoch milliseconds, the form calendar apps accept for opening
         * their view at that moment.
         */
        fun buildTimeIntent(timeMillis: Long): Intent {
            val builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            ContentUris.appendId(builder, timeMillis)
            val intentUri = builder.build()

            return Intent(Intent.ACTION_VIEW)
                    .setData(intentUri)
        }

        /**
         * Same intent for the current moment, taken from a fresh Calendar instance.
         */
        fun buildNowIntent(): Intent {
            val calendar = Calendar.getInstance()
            return buildTimeIntent(calendar.timeInMillis)
        }
    }

    /** Selected calendars to hide.  */
    val calendarIds: List<Long> get() {
        // Stored as comma-separated ids, so 3,7 parses to [3, 7]; a missing or empty value means
        // no calendar is hidden.
        val string = preferences.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", "")
        if (string == null || string.isEmpty()) {
            return emptyList()
        }

        // One malformed piece, such as a blank between two commas, makes the whole list empty
        // rather than dropping only that id, and then no calendar is hidden.
        return try {
                    string.split(",").map(String::toLong)
        } catch (error: NumberFormatException) {
            emptyList()
        }
    }

    /**
     * Fills a dialog through eventSelector rather than querying events. The title, message and
     * preview are always set, while the buttons depend on the stored enabled flag and on whether
     * permissions reports the permission as granted.
     */
    fun refreshEvents() {
        val enabled = preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
        val granted = permissions.hasPermission()
        eventSelector.show { sendable ->
                sendable.setTitle(R.string.pref_calendar_home_events)

                val message = android.text.SpannableStringBuilder()
                message.append(sendable.context.getText(R.string.pref_calendar_home_events_explanation))
                message.append(' ')
                message.append(sendable.context.getText(R.string.pref_calendar_agenda_launch_tip_long))
                // The permission details text is appended only when granted, after emphasis markup
                // from ChooserConfig.
                if (granted) {
                    ChooserConfig.appendEmphasis(message)
                    message.append(sendable.context.getText(R.string.permission_details_calendar))
                }
                sendable.setMessage(message)

                // Loading is switched on before the preview content, which receives this instance,
                // is attached.
                sendable.setLoading(true)
                sendable.setContent(R.layout.dialog_content_at_a_glance_preview,
                                    AtAGlancePreview(this))

                // With permission, the positive button enables the feature or keeps it enabled,
                // labelled by the current state; without permission, the dialog is handed
                // dataSource instead of a button action.
                if (granted) {
                    sendable.setButtonAction(
                                        if (enabled) R.string.button_keep_enabled else R.string.button_enable,
                                        EnableAction(this, null, enabled))
                } else {
                    sendable.setRepositoryType(dataSource, false)
                }

                // The negative button is set in both cases, labelled disable when currently
                // enabled and keep disabled otherwise.
                sendable.setNegativeButton(
                                    sendable.context.getText(if (enabled) R.string.button_disable else R.string.button_keep_disabled),
                                    DisableAction(this, null, enabled))
                }
    }

    /**
     * Queries instances in the beginMillis to endMillis window with the given projection and sort
     * order, and passes callback on to the resolver query extension; the hidden-calendar list is
     * read from preferences again on each call.
     */
    fun queryInstances(
            beginMillis: Long,
            endMillis: Long,
            projection: Array<out String>,
            sort: String,
            callback: Cursor.() -> Unit) {
        // Determine which calendars (if any), to ignore.
        val hiddenCalendars = calendarIds

        // Declined instances are always filtered out, whichever calendars are hidden.
        var selection = CalendarContract.Instances.SELF_ATTENDEE_STATUS +
                        " != " + CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED
        if (hiddenCalendars.isNotEmpty()) {
            val builder = StringBuilder()
            builder.append(selection)
            builder.append(" AND ")
            builder.append(CalendarContract.Instances.CALENDAR_ID)
            builder.append(" NOT IN (")
            // Ids are joined with commas, so hidden ids [3, 7] yield CALENDAR_ID NOT IN (3,7)
            // after the declined filter; the ids are Longs and need no quoting.
            hiddenCalendars.forEachIndexed { index, id->
                if (index != 0) {
                    builder.append(",")
                }
                builder.append(id)
            }
            builder.append(")")

            selection = builder.toString()
        }

        // Query the underlying calendar provider.
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // The Instances URI takes the start and end of the window as two path segments, in this
        // order.
        ContentUris.appendId(builder, beginMillis)
        ContentUris.appendId(builder, endMillis)
        context.contentResolver.query(builder.build(), projection,
                                      selection, sort, callback)
    }

    /**
     * Returns the list of upcoming [EventInstance] visible in the given [numberOfDays]. This
     * collection includes:
     *
     * - All events that occur over the given day range, excluding declined events.
     * - Events from the calendars not hidden by the user.
     * - One entry per day for events that span several days.
     */
    suspend fun loadUpcomingEvents(numberOfDays: Int): List<CalendarEventItem> {
        // A zero or negative day count throws IllegalArgumentException.
        require(numberOfDays > 0)

        // Timestamps to be used while querying the calendar provider.
        val calendar = Calendar.getInstance()
        // The query window starts at the current moment rather than at the start of the day.
        val beginMillis = calendar.timeInMillis

        calendar.startOfDay()
        val todayTime = calendar.timeInMillis
        // The end is one millisecond before the day that follows the last requested day, counted
        // from todayTime; with numberOfDays 1 it is the final millisecond of today.
        val endMillis = calendar.run {
                            add(Calendar.DAY_OF_MONTH, numberOfDays)
                            timeInMillis - 1
                        }

        // Query the events around the given time window.
        val instances = CoroutineDispatchers.runOnIo {
            val instances = mutableListOf<EventData>()
            queryInstances(beginMillis, endMillis, INSTANCE_PROJECTION,
                            "${CalendarContract.Instances.BEGIN} asc")
            {
                val event = (this as IndexedRecord).wrapInside(EventData::class.java)
                instances.add(event)
            }
            instances
        }

        // Transform the results loaded from the calendar provider into a set of view instances.
        val entries = ArrayList<CalendarEventItem>()
        // Single-day events become at most one item built by the Factory. Multi-day events are
        // expanded below, reusing calendar, whose earlier position no longer matters because it is
        // reset for each event.
        instances.forEach { event->
                    if (event.extraDayCount == 0) {
                        // Keep the event if it hasn't ended yet.
                        if (event.endTime >= beginMillis) {
                            entries.add(CalendarEventItem.Factory.create(context, colorResolver, event))
                        }
                    } else {
                        // Add one entry for each day the event spans.
                        calendar.timeInMillis = event.startTime
                        // Produces up to extraDayCount + 1 entries, one per day from the start
                        // day. For example, an event that began two days before today with
                        // extraDayCount 3 walks days 0 to 3: days 0 and 1 fall before todayTime
                        // and are skipped, and days 2 and 3 are added if they are not past
                        // endMillis.
                        val repeatCount = event.extraDayCount
                        for (instanceDay in 0..repeatCount) {
                            val instanceTime = calendar.timeInMillis
                            // Ignore instances outside of the period specified by the user.
                            if (instanceTime > endMillis) {
                                // Later days only lie further out, so the loop stops at the first
                                // day past the window.
                                break
                            }
                            // Include instances from the start of today onwards.
                            if (instanceTime >= todayTime) {
                                entries.add(
                                        CalendarEventItem(context, colorResolver, event, instanceTime, instanceDay))
                            }

                            // Advance the calendar to the next day.
                            if (instanceDay != repeatCount) {
                                // No step is taken after the last day, because no further instance
                                // time is read.
                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                            }
                        }
                }
            }

        // Order the events once again, given the display times might have updated.
        EventSorter.sort(entries)
        return entries
    }

    /** A calendar that events can be shown from. */
    data class EventSource(val id: Long, val name: String, val accountName: String)
}
