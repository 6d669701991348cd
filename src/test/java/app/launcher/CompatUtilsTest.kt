package app.launcher

import android.view.LayoutInflater
import android.widget.TextView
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
        assertTrue(CompatUtils.createView(inflater, context, "android.widget.TextView", null) is TextView)
        assertTrue(runCatching { CompatUtils.createView(inflater, context, "TextView", null) }
            .exceptionOrNull() is ClassNotFoundException)
    }
}
