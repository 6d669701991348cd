/*
 * Exercises AccessDeniedActivity with the Router and SignInClient taken from Koin's GlobalContext.
 * The tests check what the screen shows with and without a user, what its buttons do, and how it
 * reacts when router.userData changes, both while it is open and after it is destroyed. Setting
 * userData from a test is expected to update a live screen and to finish it on a valid session,
 * while a destroyed screen is no longer reached.
 */
package dralalio.launcher.ui

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.launcher.Router
import app.launcher.SignInClient
import app.launcher.UserData
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessDeniedActivityTest {
    /**
     * A getter, so each use fetches the Router from Koin at that moment rather than when the test
     * object was made.
     */
    private val router get() = GlobalContext.get().get<Router>()

    private fun open() = Robolectric.buildActivity(AccessDeniedActivity::class.java).setup().get()

    private fun AccessDeniedActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun AccessDeniedActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withNoUserThePositiveButtonSignsInThroughTheNavigator() {
        val activity = open()
        assertEquals("", activity.text(R.id.content_text_view))
        assertEquals("Sign in", activity.text(R.id.button_positive))

        GlobalContext.get().get<SignInClient>().setKnownAccountId("account-1")
        activity.click(R.id.button_positive)

        // The sign-in service signed its account in and the navigator brought it to the router; the
        // account server refused it.
        assertEquals("account-1", activity.text(R.id.content_text_view))
        assertEquals("Refresh access", activity.text(R.id.button_positive))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withAUserTheIdShowsAndRefreshIsRefused() {
        // Set before open(), so the screen starts with a user whose session is not valid.
        router.userData = UserData("account-2", UserData.SessionState(false))
        val activity = open()
        assertEquals("account-2", activity.text(R.id.content_text_view))

        activity.click(R.id.button_positive)

        assertEquals("account-2", activity.text(R.id.content_text_view))
        assertEquals("Refresh access", activity.text(R.id.button_positive))
        assertFalse(router.userData!!.sessionState!!.valid)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRouterCallbackWithAValidSessionFinishesTheScreen() {
        val activity = open()
        // Set after open(), so only the router's callback can have finished the screen.
        router.userData = UserData("account-3", UserData.SessionState(true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDestroyedScreenIsNoLongerToldOfTheUser() {
        val activity = Robolectric.buildActivity(AccessDeniedActivity::class.java).setup().destroy().get()
        // The text staying empty shows that the destroyed screen no longer follows the router.
        router.userData = UserData("account-4", UserData.SessionState(false))
        assertEquals("", activity.text(R.id.content_text_view))
    }

    @Test
    fun theNegativeButtonOpensTheHomeSettings() {
        val activity = open()
        assertEquals("Switch launcher", activity.text(R.id.button_negative))
        activity.click(R.id.button_negative)
        // nextStartedActivity pops the next intent that Robolectric recorded the activity
        // starting.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
