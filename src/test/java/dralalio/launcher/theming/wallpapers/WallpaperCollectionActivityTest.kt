/*
 * Runs WallpaperCollectionActivity against a local WallpaperServer that serves a temp folder
 * holding a manifest and three thumbnails. The server's address reaches the app through the
 * HttpClients system property. Loading does not finish in one looper pass, so settle() alternates
 * real sleeps with main-looper time until a condition holds. KeptWallpaper replaces
 * WallpaperManager, so setting a wallpaper only records the bitmap for the tests to read.
 */
package dralalio.launcher.theming.wallpapers

import android.app.IWallpaperManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launcher.Cache
import app.launcher.HttpClients
import app.launcher.WallpaperServer
import dralalio.launcher.R
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.ServerConnectionException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own WallpaperManager shadow needs a newer platform than the one this host runs
 * (it names android.app.wallpaper.WallpaperDescription); this one keeps the bitmap that is set.
 */
@Implements(WallpaperManager::class)
class KeptWallpaper {
    @Implementation
    protected fun __constructor__(service: IWallpaperManager?, context: Context?, handler: Handler?) {}

    /**
     * Ignores hint, allowBackup and which; only the bitmap is kept, and 1 comes back as the
     * result.
     */
    @Implementation
    protected fun setBitmap(bitmap: Bitmap?, hint: Rect?, allowBackup: Boolean, which: Int): Int {
        set = bitmap
        return 1
    }

    companion object {
        var set: Bitmap? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeptWallpaper::class])
class WallpaperCollectionActivityTest {
    private lateinit var folder: Path
    private lateinit var server: WallpaperServer

    @Before
    fun serve() {
        folder = Files.createTempDirectory("wallpapers")
        // Files.copy does not create missing parent folders, so t/ has to exist before the
        // thumbnails are copied in.
        Files.createDirectories(folder.resolve("t"))
        for (name in listOf("lake", "dunes", "forest")) {
            // The source path is relative, so it resolves against the working directory, and the
            // tests must run where stubs/ is.
            Files.copy(Paths.get("stubs/wallpapers/thumbs/$name.png"), folder.resolve("t/$name.png"))
        }
        // The manifest lists Lake, Dunes, Forest, so the Dunes, Forest, Lake order the first test
        // expects can only come from the activity sorting by name.
        Files.writeString(folder.resolve("manifest.json"), """{"updated":1,"wallpapers":[
            {"name":"Lake","path":"w/lake.png","thumb":"t/lake.png"},
            {"name":"Dunes","path":"w/dunes.png","thumb":"t/dunes.png"},
            {"name":"Forest","path":"w/forest.png","thumb":"t/forest.png"}]}""")
        server = WallpaperServer(folder)
        // Set here and cleared in stop(), so each test's activity is pointed at this test's own
        // server url().
        System.setProperty(HttpClients.SERVER_PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(HttpClients.SERVER_PROPERTY)
    }

    private fun settle(done: (WallpaperCollectionActivity) -> Boolean, activity: WallpaperCollectionActivity) {
        // Polls every 20 ms for up to 10 s. The real sleep gives other threads time to work, and
        // idleFor runs the main-looper messages posted meanwhile. On timeout it simply returns,
        // and the caller's assert fails.
        val until = System.currentTimeMillis() + 10_000
        while (!done(activity) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun openWithTiles(): WallpaperCollectionActivity {
        val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        // childCount counts the tiles laid out, so a count of three means the manifest arrived and
        // every tile was bound.
        settle({ it.findViewById<RecyclerView>(R.id.recycler_view).childCount == 3 }, activity)
        return activity
    }

    private fun tile(activity: WallpaperCollectionActivity, i: Int): View =
        activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(i)

    @Test
    fun showsOneTilePerWallpaperInNameOrder() {
        val activity = openWithTiles()

        val names = (0 until 3).map { tile(activity, it).findViewById<TextView>(R.id.wallpaper_name)!!.text.toString() }
        assertEquals(listOf("Dunes", "Forest", "Lake"), names)
    }

    @Test
    fun tappingATileExpandsItAndTheLargeButtonSetsItAsTheWallpaper() {
        val activity = openWithTiles()

        tile(activity, 0).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wallpaper_expanded).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.large_fab).visibility)

        // This goes through KeptWallpaper.setBitmap, so a kept bitmap shows that the activity set
        // the wallpaper before finishing.
        activity.findViewById<View>(R.id.large_fab).performClick()
        assertNotNull(KeptWallpaper.set)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backCollapsesAnExpandedWallpaperAndOnTheGridFinishes() {
        val activity = openWithTiles()
        tile(activity, 1).performClick()

        activity.onBackPressedDispatcher.onBackPressed()
        // The first back only collapses the expanded view; 500 ms lets the collapse finish before
        // visibility is read, and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(activity.isFinishing)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.wallpaper_expanded).visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anErrorFromTheServerOrAManifestMissingAFieldFinishesTheScreen() {
        for (manifest in listOf(null, """{"updated":1,"wallpapers":[{"name":"Lake","thumb":"t/lake.png"}]}""")) {
            // null removes the manifest so the fetch fails; the other manifest drops path, a
            // required field, so decoding fails. Either way the screen must finish.
            if (manifest == null) Files.delete(folder.resolve("manifest.json")) else Files.writeString(folder.resolve("manifest.json"), manifest)

            val activity = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
            settle({ it.isFinishing }, activity)

            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aDragPastTheTopStretchesTheGridAndLiftingSpringsItBack() {
        val activity = openWithTiles()
        val band = activity.findViewById<RubberBandLayout>(R.id.rubber_band_layout)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)

        band.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Scrolling up past the top while the finger is down moves the grid down instead of
        // scrolling it.
        grid.scrollBy(0, -100)
        assertTrue(grid.translationY > 0f)

        band.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // After the lift, 500 ms of looper time lets the spring-back bring translationY to exactly
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0f, grid.translationY)
    }

    @Test
    fun aServerThatCannotBeReachedIsAConnectionFailure() {
        server.close()
        // The host is under the reserved .example domain and the local server is closed, so no
        // answer can come back; Cache.get must raise ServerConnectionException.
        val request = Request.Builder().url("https://cdn.example/manifest.json").build()

        assertThrows(ServerConnectionException::class.java) {
            Cache().get(request, WallpaperCollectionManifest.`$serializer`.INSTANCE)
        }
    }
}
