/*
 * Measures foreground time from UsageStatsManager events. byApp pairs each app's resume with its
 * next pause and sums the gaps by package; query adds all apps into one UsageTotal, and totalUsage
 * turns that into a Duration.
 */
package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The phone use that the platform's usage events show. */
class Token(private val context: Context) {

    /**
     * The time apps were in the foreground within the window, from each app's resume to its next
     * pause. An app paused before any resume of it in the window was in the foreground from the
     * window's start; one not paused by the window's end (or by now, if sooner) counts until then.
     */
    fun query(range: TimeWindow): UsageTotal = UsageTotal(byApp(range).values.sum())

    /** The same time for each app that was in the foreground, by package name. */
    fun byApp(range: TimeWindow): HashMap<String, Long> {
        val events = context.getSystemService(UsageStatsManager::class.java)!!.queryEvents(range.start, range.endTime)
        val resumedAt = HashMap<String, Long>()
        val seen = HashSet<String>()
        val millis = HashMap<String, Long>()
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            val packageName = event.packageName
            when (event.eventType) {
                // putIfAbsent keeps the earliest resume, so a repeated resume does not restart the
                // interval.
                UsageEvents.Event.ACTIVITY_RESUMED -> resumedAt.putIfAbsent(packageName, event.timeStamp)
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    // Without a pending resume, only a package's first event counts from the
                    // window's start. With a window starting at 1000 and a first pause at 1300,
                    // the app gets 300; later unmatched pauses add nothing.
                    val from = resumedAt.remove(packageName) ?: if (packageName in seen) null else range.start
                    if (from != null) millis.merge(packageName, event.timeStamp - from, Long::plus)
                }
            }
            seen.add(packageName)
        }
        // Apps still resumed count up to the window's end or to now, whichever comes first; maxOf
        // keeps a later resume from adding a negative time.
        val end = minOf(range.endTime, System.currentTimeMillis())
        for ((packageName, from) in resumedAt) {
            millis.merge(packageName, maxOf(0L, end - from), Long::plus)
        }
        return millis
    }

    fun totalUsage(range: TimeWindow): Duration = query(range).millis.milliseconds
}
