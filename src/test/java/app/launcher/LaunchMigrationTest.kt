/*
 * Tests the update steps that run when the first activity starts with an older version saved in
 * the shared preferences. Each test saves a version, creates FirstActivity and drains the main
 * looper. It then checks the side effects: the weather cache file, the saved version moving to
 * 809, the TipFlags bits, the AuthService enabled flag, the Entry table and the analytics events
 * sent. A saved 809 counts as current and changes nothing.
 */
package app.launcher

import android.content.SharedPreferences
import android.os.Looper
import dralalio.launcher.savesystem.Database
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

    /**
     * Written again for every test instance, so a step that deletes it can be seen. The
     * current-version test expects the file to survive.
     */
    private val weather = File(RuntimeEnvironment.getApplication().cacheDir, "weather").apply { writeText("cached") }
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val auth = GlobalContext.get().get<AuthService>()

    /** Starts the first activity with the given saved version, as the app starts after an update. */
    private fun startWithSavedVersion(version: Int) {
        // commit() writes synchronously, so the old version is in place before the activity is
        // created.
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", version).commit()
        Robolectric.buildActivity(FirstActivity::class.java).create()
        // Runs what the activity's creation posted to the main looper, so the steps that run there
        // are finished before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anUpdateFrom400DeletesTheWeatherCacheAndStampsTheNewVersion() {
        startWithSavedVersion(400)
        assertFalse(weather.exists())
        assertEquals(809, prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0))
        // No tip was on, so the pro tip bundle is; the account service is on until migrated.
        assertEquals(16384L, GlobalContext.get().get<TipFlags>().bits.value)
        assertTrue(auth.enabled)
    }

    @Test
    fun anUpdateFromBelow390SyncsTheSavedEntriesAndSendsTheTrackedLaunch() {
        val database = GlobalContext.get().get<Database>()
        // Inserts one row with a value and one whose value is NULL, so the removal of empty
        // entries can be checked.
        database.writableDatabase.execSQL("INSERT INTO Entry (key, value) VALUES (?, ?), (?, NULL)", arrayOf("grid", "5x6", "stale"))
        startWithSavedVersion(380)
        // The entries are read on the io dispatcher; the version is stamped once every step ran.
        val deadline = System.currentTimeMillis() + 10_000
        while (prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0) != 809 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An entry without a value is removed; the others stay, waiting to be applied.
        assertEquals(listOf("grid" to "5x6"), database.dao().getAllEntries().map { it.key to it.value })
        // hasPendingMappings shows that the kept entry reached the MapperType.
        assertTrue(GlobalContext.get().get<MapperType>().hasPendingMappings())
        assertTrue("launch welcome=true updated=false" in AnalyticsService.getInstance(null).sent)
    }

    @Test
    fun theCurrentVersionRunsNoStep() {
        // 809 is the version the update steps write, so no step runs: the cache file stays and the
        // account service stays off.
        startWithSavedVersion(809)
        assertTrue(weather.exists())
        assertFalse(auth.enabled)
    }
}
