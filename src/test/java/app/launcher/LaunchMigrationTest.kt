package app.launcher

import android.content.SharedPreferences
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchMigrationTest {
    class FirstActivity : Owner() {
        override fun rootViewGroup() = window.decorView as android.view.ViewGroup
    }

    private val weather = File(RuntimeEnvironment.getApplication().cacheDir, "weather").apply { writeText("cached") }
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val auth = GlobalContext.get().get<AuthService>()

    /** Starts the first activity with the given saved version, as the app starts after an update. */
    private fun startWithSavedVersion(version: Int) {
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", version).commit()
        Robolectric.buildActivity(FirstActivity::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anUpdateFrom400DeletesTheWeatherCacheAndStampsTheNewVersion() {
        startWithSavedVersion(400)
        assertFalse(weather.exists())
        assertEquals(809, prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0))
        // No tip was on, so the pro tip bundle is; the account service is on until migrated.
        assertEquals(16384L, GlobalContext.get().get<Handler2>().bits.value)
        assertTrue(auth.enabled)
    }

    @Test
    fun theCurrentVersionRunsNoStep() {
        startWithSavedVersion(809)
        assertTrue(weather.exists())
        assertFalse(auth.enabled)
    }
}
