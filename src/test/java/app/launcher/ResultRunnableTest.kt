/*
 * Checks that ResultRunnable stores a profile setting, read through SettingsRequest and
 * SettingsScope, in an AtomicReference and then wakes the threads waiting on that reference.
 * readWaiting runs it on a new thread while the test thread waits on the reference's monitor. A
 * wake-up within 4 of the allowed 5 seconds counts as being notified.
 */
package app.launcher

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultRunnableTest {
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val store = GlobalContext.get().get<SettingsStore>()

    /** Runs the read on another thread while this one waits on the reference; true if woken in time. */
    private fun readWaiting(profileId: String?, mode: Int, result: AtomicReference<Any?>): Boolean {
        val runnable = ResultRunnable(SettingsRequest(SettingsScope(store, profileId)), result, mode)
        // The lock is taken before the thread starts, so the runnable cannot enter the monitor to
        // notify until wait() releases it. A notify sent earlier would be lost, and the wait would
        // run out the full 5 s.
        synchronized(result) {
            // runCatching stops a failing read from ending the thread with an uncaught exception.
            // The last test still expects the waiter to be woken in that case.
            Thread { runCatching { runnable.run() } }.start()
            val start = System.nanoTime()
            (result as Object).wait(5000)
            return System.nanoTime() - start < 4_000_000_000L
        }
    }

    @Test
    fun bothModesHandTheProfileSettingToTheWaitingThread() {
        prefs.edit().putString("p1", "dark").commit()
        // Modes 0 and 1 must both hand over the same stored value.
        for (mode in 0..1) {
            val result = AtomicReference<Any?>()
            assertTrue(readWaiting("p1", mode, result))
            assertEquals("dark", result.get())
        }
    }

    @Test
    fun withoutAProfileIdTheStringSettingIsNull() {
        val result = AtomicReference<Any?>("old")
        assertTrue(readWaiting(null, 1, result))
        assertEquals(null, result.get())
    }

    @Test
    fun aFailedReadStillWakesTheWaiterAndKeepsThePreviousValue() {
        // An Int under the key makes a string read of it fail, so the reference keeps its old
        // value.
        prefs.edit().putInt("p1", 5).commit()
        val result = AtomicReference<Any?>("old")
        assertTrue(readWaiting("p1", 1, result))
        assertEquals("old", result.get())
    }
}
