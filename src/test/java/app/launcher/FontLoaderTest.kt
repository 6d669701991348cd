/*
 * Checks that FontLoader fetches a downloadable font once even when two requests arrive together,
 * then answers later requests from its cache. The test installs a package whose signature matches
 * the request's certificate and registers Provider, which counts queries in the companion's
 * fetches. Two loads then both return null and report through their Outcome callbacks. After
 * polling the main looper, both callbacks must hold the same Typeface from a single query, and a
 * third load returns it at once.
 */
package app.launcher

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat.Columns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FontLoaderTest {
    /** A font provider with one font, counting the fetches it serves. */
    class Provider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query answers one OK row (file id 1, weight 400, not italic) whatever was asked,
         * and bumps the shared counter.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.VARIATION_SETTINGS,
                Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE)).apply {
                fetches++
                addRow(arrayOf<Any?>(1, 1, 0, null, 400, 0, Columns.RESULT_CODE_OK))
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Each open hands out a new temp file of 64 zero bytes, read-only and deleted when the
            // JVM exits.
            val file = File.createTempFile("font", ".ttf").apply { writeBytes(ByteArray(64)); deleteOnExit() }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Keeps whichever callback arrives; failure stays null on success.
     */
    private class Outcome : FontCallbacks.FontResultCallback {
        var typeface: Typeface? = null
        var failure: Int? = null
        override fun onFontLoaded(typeface: Typeface) { this.typeface = typeface }
        override fun onFontFailed(reason: Int) { failure = reason }
    }

    @Test
    fun requestsForOneFontShareOneFetchAndThenItsCache() {
        val context = RuntimeEnvironment.getApplication()
        val certificate = byteArrayOf(1, 2, 3)
        // The request's certificates are matched against the provider package's signatures, so the
        // package is installed with the same bytes.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
            signatures = arrayOf(Signature(certificate))
            providers = arrayOf(ProviderInfo().apply {
                authority = AUTHORITY; packageName = PACKAGE; name = Provider::class.java.name
            })
        })
        // Binds the authority to a live Provider so resolver queries and file opens reach it.
        Robolectric.setupContentProvider(Provider::class.java, AUTHORITY)
        val query = FontQuery(FontRequest(AUTHORITY, PACKAGE, "Sans", listOf(listOf(certificate))))
        val request = FontSources.FontRequest(query, 0, -1, null)
        // Any resource id keys the loader's own result cache.
        fun load(outcome: Outcome) = FontLoader.loadFont(
            context, request, context.resources, dralalio.launcher.R.string.app_name, null, 400, 0, outcome, false)
        // fetches lives in the companion and outlives a single test, so it is reset before
        // counting.
        fetches = 0

        val first = Outcome()
        val second = Outcome()
        // Null means nothing cached yet; the typeface will come through the callback.
        assertNull(load(first))
        assertNull(load(second)) // joins the fetch the first started
        val deadline = System.currentTimeMillis() + 5_000
        // Stops once both hold a typeface, on the first failure, or after five seconds; callbacks
        // reach the main looper, so it is idled each turn.
        while ((first.typeface == null || second.typeface == null) && first.failure == null &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(first.failure)
        assertNotNull(first.typeface)
        assertSame(first.typeface, second.typeface)
        // One query served both requests, so the second load joined the first instead of fetching
        // again.
        assertEquals(1, fetches)

        // Same resource id and request, so the cached typeface comes back directly without another
        // query.
        assertSame("served from the cache", first.typeface, load(Outcome()))
        assertEquals(1, fetches)
    }

    private companion object {
        const val AUTHORITY = "fonts.test"
        const val PACKAGE = "fonts.test.app"
        var fetches = 0
    }
}
