/*
 * Binds usage rows built from plain views and checks their text. A ranking row shows rank, title,
 * open count and time, an icon row's title is hidden by a flag bit, and a close-and-schedule row
 * forwards its click. Each holder finds its views by the platform ids set on the child views. A
 * binder given the wrong holder type throws.
 */
package app.launcher

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class UsageRowsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val maps = ItemInfo(ComponentKey("maps", null), "Maps")

    /**
     * Puts the given views in a row for a holder to find by id.
     */
    private fun row(vararg views: View) = LinearLayout(context).apply { views.forEach(::addView) }

    private fun text(id: Int) = TextView(context).apply { this.id = id }

    private fun rankingRow(launches: Int, notificationOpens: Int): CounterHolder {
        val holder = CounterHolder(row(text(android.R.id.title), text(android.R.id.summary)))
        // Rank 0 is shown as #1, and 95 minutes prints as 1h 35m.
        ItemBinder(UsageSummarizer.TopAppInfo(maps, 0, launches, notificationOpens, 95.minutes)).bind(holder)
        return holder
    }

    @Test
    fun aRankingRowShowsTheRankTitleOpensAndTime() {
        val holder = rankingRow(1500, 499)
        assertEquals("#1 Maps", holder.titleView.text.toString())
        // Launch icon / message icon ×opens, clock icon, time.
        assertEquals(" / \u202f×1.9k  \u202f1h 35m", holder.subtitleView.text.toString())
        assertEquals(View.VISIBLE, holder.subtitleView.visibility)
        assertSame(maps, holder.item)
    }

    @Test
    fun opensAreCutDownToThousandsOrMillionsAndTheMessageIconNeedsANotificationOpen() {
        fun opens(launches: Int, notificationOpens: Int = 0) = rankingRow(launches, notificationOpens).subtitleView.text.toString()
        // With no notification opens, the message icon and its separator are left out.
        assertEquals(" \u202f×999  \u202f1h 35m", opens(999))
        // Counts are cut, not rounded: 1999 shows as 1.9k and 1234567 as 1.2M.
        for ((count, shown) in listOf(1000 to "1k", 1999 to "1.9k", 123456 to "123k", 1234567 to "1.2M", 150000000 to "150M")) {
            assertEquals(shown, opens(count).substringAfter('×').substringBefore(' '))
        }
        // Int.MAX_VALUE launches together with one notification open make binding throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { opens(Int.MAX_VALUE, 1) }
    }

    @Test
    fun anIconRowShowsItsTitleUnlessFlagBit2IsSetAndTakesOnlyItsOwnHolder() {
        val holder = IconHolder(row(text(android.R.id.title), ImageView(context).apply { id = android.R.id.icon }))
        val binder = ItemBinder(ComponentKey("maps", null).apply { title = "Maps" }, ColorDrawable())
        binder.bind(holder)
        assertEquals("Maps", holder.titleView.text.toString())
        // Setting bit 2 of flags blanks the title on the next bind.
        binder.flags = 2
        binder.bind(holder)
        assertEquals("", holder.titleView.text.toString())
        // An icon binder handed a counter holder throws instead of binding.
        assertThrows(IllegalArgumentException::class.java) { binder.bind(CounterHolder(row(text(android.R.id.title), text(android.R.id.summary)))) }
    }

    @Test
    fun theCloseAndScheduleRowShowsItsTextPassesItsClickOnAndSortsByViewType() {
        var clicked: View? = null
        // The row's text comes from the string lookup passed in, and the click callback receives
        // the clicked view.
        val item = SummaryCloseScheduleItem(context::getString) { clicked = it }
        val holder = SummaryHolder(row(text(android.R.id.summary)))
        item.bind(holder)
        assertEquals("Close and schedule", holder.summaryView.text.toString())
        item.onClick(ActionHandler(), holder, holder.itemView)
        assertSame(holder.itemView, clicked)
        // The row (type 30) comes after an icon row (type 0).
        assertEquals(1, item.compareTo(ItemBinder(maps.component, null)))
    }
}
