/*
 * Checks that CompatUtils.createView builds a view only from a fully qualified class name.
 * android.widget.AnalogClock gives an AnalogClock, while the bare AnalogClock throws
 * ClassNotFoundException instead of being resolved with a package prefix.
 */
package app.launcher

import android.view.LayoutInflater
import android.widget.AnalogClock
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompatUtilsTest {
    @Test
    fun createViewNeedsTheFullClassName() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // A view no layout inflates by its short name: LayoutInflater caches the constructors of
        // the views it inflates under the names the layouts give, and other tests inflate many.
        assertTrue(CompatUtils.createView(inflater, context, "android.widget.AnalogClock", null) is AnalogClock)
        // runCatching captures the throw so its type can be asserted.
        assertTrue(runCatching { CompatUtils.createView(inflater, context, "AnalogClock", null) }
            .exceptionOrNull() is ClassNotFoundException)
    }
}
