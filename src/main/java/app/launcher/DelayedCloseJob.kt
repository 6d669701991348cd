/*
 * Waits periodMillis when usePeriod is set, else delayMillis, then calls tick.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun DelayedCloseJob(timer: Ticker<Any>) {
    delay(if (timer.usePeriod) timer.periodMillis else timer.delayMillis)
    timer.tick()
}
