/*
 * Checks that starting the Robolectric application also starts the Koin container, and that the
 * Context the container provides is that same LauncherApplication instance.
 */
package dralalio.launcher

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherApplicationTest {
    @Test
    fun applicationStartsTheContainer() {
        val app = RuntimeEnvironment.getApplication() as LauncherApplication
        val koin = GlobalContext.get()
        assertSame(app, koin.get<android.content.Context>())
    }
}
