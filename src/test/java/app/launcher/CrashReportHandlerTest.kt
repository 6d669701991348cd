/*
 * Covers CrashReportHandler as it is built with different targets. With 1 and a TaskRepository, it
 * shows installation-token dialogs on an activity. With 0, it sends crash reports through a
 * CrashController, queues sessions through a SessionManager, or counts down a latch as a task
 * continuation. The last test relies on the application's uncaught-exception handling. That
 * handling records a thrown exception, with its causes, in the queue of the CrashReports
 * controller in Koin.
 */
package app.launcher

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class CrashReportHandlerTest {
    /**
     * Idles the main looper so a posted dialog is showing, then reads its title and message,
     * either of which is null when its view is missing.
     */
    private fun shownDialogTexts(): Pair<CharSequence?, CharSequence?> {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text to
            dialog.findViewById<TextView>(android.R.id.message)?.text
    }

    @Test
    fun installationTokenCommandShowsTheServiceToken() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As the installationtoken command asks for the token and listens for it (from Java, raw).
        @Suppress("UNCHECKED_CAST")
        val listener = CrashReportHandler(1, TaskRepository(activity)) as OnCompleteListener<InstallationToken>
        // The token arrives through the listener and is shown as the message under the
        // installation-token title.
        InstallationsClient().getToken(true).addOnCompleteListener(listener)
        val title = activity.getText(R.string.dialog_analytics_installation_token_title)
        assertEquals(title.toString() to InstallationsClient.TOKEN, shownDialogTexts().let { it.first.toString() to it.second.toString() })
    }

    @Test
    fun failedOrEmptyTokenShowsUnknown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val handler = CrashReportHandler(1, TaskRepository(activity))
        // A failed task and a token with a null value both show [UNKNOWN].
        handler.showInstallationToken(Tasks.forException<InstallationToken>(IllegalStateException()))
        assertEquals("[UNKNOWN]", shownDialogTexts().second.toString())
        handler.showInstallationToken(Tasks.forResult(InstallationToken(null)))
        assertEquals("[UNKNOWN]", shownDialogTexts().second.toString())
    }

    /**
     * Records each listener name asked for and the last holder given. Registration succeeds only
     * for the answering name, and every other name gets null. The remaining members do nothing.
     */
    private class Analytics(val answering: String?) : AnalyticsConnector {
        val asked = mutableListOf<String>()
        var holder: RegistrationHolder? = null
        override fun registerListener(name: String, registrationHolder: RegistrationHolder): Registration? {
            asked += name
            holder = registrationHolder
            return if (name == answering) object : Registration {} else null
        }
        override fun getUserProperties(flag: Boolean): kotlin.collections.Map<String, Any> = emptyMap()
        override fun getIntValue(name: String) = 0
        override fun clearUserProperty(name: String) {}
        override fun registerConditionalListener(p: AnalyticsConnector.ConditionalUserProperty) {}
        override fun getConditionalUserProperties(name: String) = ArrayList<Any>()
        override fun logEvent(source: String, event: String, params: Bundle) {}
    }

    @Test
    fun crashReportingFallsBackToTheCrashOriginAndTakesThePendingEvents() {
        val controller = CrashController().apply { pendingEvents += listOf(CrashEvent(), CrashEvent()) }
        val analytics = Analytics(answering = "crash")
        CrashReportHandler(0, controller).sendCrashReports { analytics }
        // clx is asked first and refused, then crash is asked and accepted.
        assertEquals(listOf("clx", "crash"), analytics.asked)
        // The pending events are moved into a new queue, and that same queue and deadline object
        // are handed to the holder of the accepted registration.
        assertEquals(controller.pendingEvents, controller.queue.events)
        assertSame(controller.queue, analytics.holder!!.queue)
        assertSame(controller.deadline, analytics.holder!!.deadline)

        val refused = CrashController()
        // When every name is refused, no queue is ever created.
        CrashReportHandler(0, refused).sendCrashReports { Analytics(answering = null) }
        assertNull(refused.queue)
    }

    @Test
    fun onlySessionsNeedingAuthorisationAreQueuedAndACompletedTaskReleasesItsWaiter() {
        val queued = mutableListOf<Runnable>()
        // The SessionManager collects every runnable it is given.
        val handler = CrashReportHandler(0, SessionManager { queued += it })
        handler.onSessionReady(SessionData(false))
        val session = SessionData(true)
        handler.onSessionReady(session)
        // Only the session built with true is queued, wrapped in a SessionTask that keeps it.
        assertEquals(listOf(session), queued.map { (it as SessionManager.SessionTask).session })

        val latch = CountDownLatch(1)
        @Suppress("UNCHECKED_CAST")
        val continuation = CrashReportHandler(0, latch) as Continuation<Unit, Any?>
        // AwaitKey serves as the executor, and the latch must already be at 0 when continueWith
        // returns.
        Tasks.forResult(Unit).continueWith(AwaitKey(), continuation)
        assertEquals(0L, latch.count)
    }

    @Test
    fun anUncaughtExceptionAfterTheAppsStartIsRecordedWithItsCauses() {
        // Joining the thread ensures its uncaught-exception handling has finished before the queue
        // is read.
        Thread { throw IllegalStateException("outer", IOException("inner")) }.apply { start(); join() }
        val crash = GlobalContext.get().get<CrashReports>().controller.queue.events.single()
        // Each cause is kept as a stack-trace string whose first line is the exception's class and
        // message, outermost first.
        assertEquals(listOf("java.lang.IllegalStateException: outer", "java.io.IOException: inner"), crash.causes.map { it.lines().first() })
        // The kept trace includes frames from this test class.
        assertTrue(crash.causes[0].contains("\tat app.launcher.CrashReportHandlerTest"))
    }
}
