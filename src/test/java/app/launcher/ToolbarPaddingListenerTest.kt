/*
 * Lays out a toolbar background view over a list in a frame. It checks that
 * ToolbarPaddingListener, run on each layout change, moves the list's top padding below the
 * toolbar and records the list's bottom padding on the screen object. Laying out twice checks that
 * the adjustment is not applied a second time.
 */
package app.launcher

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarPaddingListenerTest {
    @Test
    fun listStartsUnderTheToolbarBackgroundOnce() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        // A 120 px toolbar background pinned to the top of the frame.
        root.addView(View(context).apply { id = R.id.toolbar_background }, FrameLayout.LayoutParams(MATCH, 120))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Top padding 10 plus the 120 px toolbar gives the expected 130; bottom padding 16 is
            // the value the screen records.
            setPadding(0, 10, 0, 16)
        }
        root.addView(list, FrameLayout.LayoutParams(MATCH, MATCH))
        val screen = ToolbarScreen(root)
        list.addOnLayoutChangeListener(ToolbarPaddingListener(screen, list))

        repeat(2) { // the second layout leaves the list as the first set it
            root.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            root.layout(0, 0, 400, 800)
        }
        assertEquals(16, screen.bottomPadding)
        assertEquals(130, list.paddingTop)
        // Clipping starts 60 px down and has no lower bound.
        assertEquals(Rect(0, 60, 400, Int.MAX_VALUE), list.clipBounds)
    }

    private companion object {
        const val MATCH = FrameLayout.LayoutParams.MATCH_PARENT
    }
}
