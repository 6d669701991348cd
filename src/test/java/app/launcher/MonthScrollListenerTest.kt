/*
 * Checks that MonthScrollListener keeps a month label and the MonthCalendar's current month in
 * step with a horizontal RecyclerView pager. The pager starts at January 2024 and each page fills
 * it, so scrolling by one pager width moves one page. The listener turns the scroll position into
 * a month and writes it to both the button and the calendar.
 */
package app.launcher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MonthScrollListenerTest {
    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Twelve pages that each match the pager's size, so each page boundary is a whole number
         * of widths from the start.
         */
        override fun getItemCount() = 12
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH, MATCH) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun monthLabelFollowsTheScroll() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = Pages()
        }
        activity.setContentView(pager, ViewGroup.LayoutParams(MATCH, MATCH))
        // Lays out the pager so its width is known before it is scrolled by multiples of that
        // width.
        shadowOf(Looper.getMainLooper()).idle()
        // UTC together with clear() fixes the start at midnight on 1 January 2024, whatever the
        // default time zone is.
        val january = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2024, Calendar.JANUARY, 1) }
        val calendar = MonthCalendar(pager, Month(january))
        val label = MaterialButton(activity)
        pager.addOnScrollListener(MonthScrollListener(calendar, MonthRange(Month(january)), label))

        // Three widths from page 0 (January) land exactly on page 3 (April).
        pager.scrollBy(3 * pager.width, 0)
        assertEquals("April 2024", label.text.toString())
        assertEquals(Calendar.APRIL, calendar.currentMonth.month.get(Calendar.MONTH))

        pager.scrollBy(-pager.width, 0) // leftwards the first visible page counts
        assertEquals("March 2024", label.text.toString())
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
