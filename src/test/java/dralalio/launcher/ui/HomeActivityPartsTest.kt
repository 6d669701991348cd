/*
 * Builds HomeActivity with get() alone, so it is never created, and tests parts that work on it as
 * it is. FinishActivityAction closes a dialog shown by activity.selection before finishing the
 * activity. CloseAppAnimationView's suspending closeAnimation waits at least 0.8 s before hiding
 * the view with an animation, and leaves the view alone if cancelled during the wait.
 */
package dralalio.launcher.ui

import android.view.View
import common.DialogHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** HomeActivity's Kotlin parts and the close animation. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityPartsTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).get()

    @Test
    fun finishActivityActionDismissesTheDialogThenFinishes() {
        var handle: DialogHandle? = null
        // The handle reaches the test only through this callback.
        activity.selection.show(null) { handle = it }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        HomeActivity.FinishActivityAction(activity).invoke(handle!!)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseAnimationPlaysAfterItsWait() {
        val view = CloseAppAnimationView(activity)
        val start = System.nanoTime()
        // runBlocking waits for the whole call, so at least 800,000,000 ns, or 0.8 s, of real time
        // must have passed.
        runBlocking { view.closeAnimation() }
        assertTrue(System.nanoTime() - start >= 800_000_000L)
        assertNotNull(view.animation)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun aCancelledWaitNeverPlaysTheCloseAnimation() {
        val view = CloseAppAnimationView(activity)
        runBlocking {
            val wait = launch { view.closeAnimation() }
            // yield gives the launched coroutine its turn to start waiting, so the cancel lands
            // inside the wait.
            yield()
            wait.cancel()
            wait.join()
        }
        assertNull(view.animation)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
