/*
 * Checks the text that usage summaries show in their dialogs. Each test builds a Screen activity
 * and resolves a UsageSummarizer from Koin, passing the screen's selection as its parameter.
 * Foreground spans go into the shadowed UsageStatsManager as resume and pause pairs. shown starts
 * a summary job on the screen's lifecycle scope, idles the main looper so the job can finish and
 * open its dialog, and reads the title and message from the latest dialog. The range-label test
 * writes rows straight into the Database and calls formatUsageRange directly.
 */
package app.launcher

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import core.ItemType
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.BaseAuthActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UsageSummaryTest {
    /**
     * A minimal BaseAuthActivity whose root view group is the window's decor view, giving the
     * summarizer a real activity to show dialogs on.
     */
    class Screen : BaseAuthActivity() {
        override fun rootViewGroup() = window.decorView as ViewGroup
        override fun getItemType() = ItemType.ADD_ITEM
    }

    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    /**
     * The Koin definition takes a parameter, and the screen's selection is passed as that
     * parameter.
     */
    private val summarizer = GlobalContext.get().get<UsageSummarizer> { parametersOf(screen.selection) }
    private val usage = shadowOf(screen.getSystemService(UsageStatsManager::class.java))
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * now is read once per test instance, so all event times in a test share one reference point.
     */
    private val now = Calendar.getInstance().timeInMillis

    /**
     * Records one foreground span: resumed at from and paused at to.
     */
    private fun use(packageName: String, from: Long, to: Long) {
        usage.addEvent(packageName, from, ACTIVITY_RESUMED)
        usage.addEvent(packageName, to, ACTIVITY_PAUSED)
    }

    private fun shown(job: suspend () -> Unit): Pair<String, String> {
        screen.lifecycleScope.launch { job() }
        // Idling runs the launched job and everything it posts on the main thread. Without it, the
        // latest dialog need not be the one the job opens.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString() to
            dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString()
    }

    @Test
    fun theSurveyShowsTheLastSevenDaysUseInDays() {
        use("a", now - DAYS.toMillis(3), now - DAYS.toMillis(3) + HOURS.toMillis(30))
        use("b", now - DAYS.toMillis(1), now - DAYS.toMillis(1) + HOURS.toMillis(10))
        use("c", now - DAYS.toMillis(8), now - DAYS.toMillis(8) + HOURS.toMillis(24))

        val (title, message) = shown { PhoneOveruseSurvey(summarizer).createPhoneOveruseSurvey() }
        assertEquals("Phone overuse: what is it?", title)
        // 40 hours in the window, 1.67 days: about 2; c's day is older than the week.
        assertEquals("In the last 7 days your phone was in use for about 2 days.", message)
    }

    @Test
    fun theYearSummaryShowsTheYearsUse() {
        val yearStart = YearCalendar.instance.rangeOf(year).start
        // In the foreground since last year: counted from the year's start, 30 minutes.
        use("a", yearStart - HOURS.toMillis(1), yearStart + MINUTES.toMillis(30))
        // b runs from 60 to 155 minutes after the year's start, which is 95 minutes. Adding a's 30
        // minutes gives 125 minutes, shown as 2 hours, 5 minutes.
        use("b", yearStart + HOURS.toMillis(1), yearStart + MINUTES.toMillis(155))

        assertEquals("Your phone use in $year" to "2 hours, 5 minutes", shown { summarizer.buildYearSummary() })
    }

    @Test
    fun theRangeLabelIsTheYearAloneForMostOfAYearElseWithTheFirstAndLastLaunches() {
        val db = GlobalContext.get().get<Database>().writableDatabase
        // Gives noon of the given day in the current year. clear() first drops the fields the
        // current time would leave set, such as seconds and milliseconds.
        fun dayOf(month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day, 12, 0) }.timeInMillis
        fun launchOn(month: Int, day: Int) =
            db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) VALUES (?, 0, 0, 0)", arrayOf(dayOf(month, day)))
        // formatUsageRange suspends, so runBlocking waits for the label.
        fun label(window: TimeWindow) = runBlocking { summarizer.formatUsageRange(window) }
        val wholeYear = YearCalendar.instance.rangeOf(year)

        launchOn(Calendar.MARCH, 4)
        launchOn(Calendar.JUNE, 5)
        // With rows only on March 4 and June 5, the whole-year window is labelled with the year
        // followed by those two dates in month/day form.
        assertEquals("$year (3/4–6/5)", label(wholeYear))
        // No launch in the window: its own bounds.
        assertEquals("$year (3/10–3/20)", label(TimeWindow(dayOf(Calendar.MARCH, 10), dayOf(Calendar.MARCH, 20))))
        // January 10 to December 20 is over 90% of a year.
        launchOn(Calendar.JANUARY, 10)
        launchOn(Calendar.DECEMBER, 20)
        assertEquals("$year", label(wholeYear))
    }
}
