/*
 * A suspend function launched in a coroutine scope. It waits until startMillis, then checks that
 * morning mode is still enabled, posts the morning notification and records a MorningSession on
 * the scheduler. The session's end is a separate job in the scheduler's scope that calls
 * rescheduleMorningMode at 10:00. The order matters: the notification is shown before the session
 * is stored, and the session holds the end job so that it can be cancelled.
 */
package app.launcher

import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Morning mode's pending activation: at startMillis, while morning mode is on, it starts a
 * session that shows its notification until 10:00 of that day, when the scheduler ends it and
 * schedules the next one.
 */
class ScheduleMorningMode(
    val startMillis: Long,
    val scheduler: MorningModeScheduler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, KoinComponent {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the start is already past, the delay is zero or negative, and delay returns at once.
        delay(startMillis - System.currentTimeMillis())
        val prefs = scheduler.preferences
        if (!prefs.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false)) {
            return
        }
        // Only the hour is replaced; the minutes, seconds and milliseconds stay those of
        // startMillis. A 6:30 start therefore ends at 10:30. An 11:15 start gives 10:15 the same
        // day, already past, so the end job reschedules at once.
        val end = Calendar.getInstance().apply {
            timeInMillis = startMillis
            set(Calendar.HOUR_OF_DAY, 10)
        }.timeInMillis
        val notifications: MorningSession.Scheduler = get()
        notifications.notifications.holder.value.showMorningMode(end)
        // The session's end runs beside this job, so cancelling the next activation leaves it.
        val job = scheduler.coroutineScope.launch {
            delay(end - System.currentTimeMillis())
            scheduler.rescheduleMorningMode()
        }
        scheduler.morningSession = MorningSession(startMillis, job, get(), notifications, prefs, scheduler.coroutineScope)
    }
}
