package app.launcher

import android.content.Context
import android.text.format.DateFormat
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageSummarizer(
    val repository: AccountService,
    val dispatcher: DispatcherProvider,
    val database: Database,
    val contextProvider: SelectionCallbacks,
    val context: Context,
    val usageQuery: MapperType,
    val timeSource: CacheService,
    val config: Config,
    val preferences: ProfileService,
    val logger: CryptoHelper,
    val appFilter: ClockSource,
    val token: Token,
    val formatter: UsageFormatter,
) {

    val usageDao = database.usageDao()
    val appDao = database.appDao()

    /**
     * Labels the window using its first and last recorded usage events, so the dates cover only
     * the span that has data.
     */
    suspend fun formatUsageRange(range: TimeWindow): String {
        // Both queries run on the IO dispatcher.
        val (rangeStart, rangeEnd) = withContext(Dispatchers.IO) {
            Pair(
                usageDao.firstEventBetween(range.start, range.endTime),
                usageDao.lastEventBetween(range.start, range.endTime),
            )
        }
        // With no event found, the window's own bounds are used, so an empty window still gets a
        // label.
        val start = rangeStart?.timestamp ?: range.start
        val end = rangeEnd?.timestamp ?: range.endTime

        // The "Md" skeleton gives the locale's month-day order.
        val dateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Md")
        // For example, 330 days gives 330/365 ≈ 0.904, which is at least 0.9, so only the year is
        // returned.
        val durationMillis = (end - start).toFloat()
        // A range covering at least 90% of a year is shown as the bare year
        val isLongDuration = durationMillis / 365.days.inWholeMilliseconds >= 0.9f

        val startStr = DateFormat.format(dateTimePattern, start)
        val endStr = DateFormat.format(dateTimePattern, end)

        // Both branches print the current year, not one taken from the window.
        return if (isLongDuration) {
            YearCalendar.instance.currentYear().toString()
        } else {
            "${YearCalendar.instance.currentYear()} ($startStr–$endStr)"
        }
    }

    suspend fun reportAppOpen(interceptor: RequestInterceptor, source: ConfigProvider) {
        // The year summary is shown before the launch is passed to the interceptor.
        buildYearSummary()
        // Only the timestamp, package name and user serial are copied from the source.
        interceptor.accept(
            AppLaunch(
                timestamp = source.timestamp,
                packageName = source.packageName,
                userSerial = source.userSerial,
            ),
        )
    }

    suspend fun buildYearSummary() {
        val year = YearCalendar.instance.currentYear()
        val range = YearCalendar.instance.rangeOf(year)
        // Total usage covers the whole current year's range.
        val totalUsage: Duration = token.totalUsage(range)

        val line1 = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        val duration = totalUsage.inWholeMilliseconds

        // The total is passed on as whole milliseconds.
        contextProvider.showContent(content = YearUsageContent(line1, this, duration))
    }

    data class AppOpenEvent(val packageUser: PackageUser, val timestamp: Long, val type: AppOpenType)

    data class TopAppInfo(val itemInfo: ItemInfo, val index: Int, val appLaunchCount: Int, val notificationOpenCount: Int, val estimatedUsageDuration: Duration)

    /**
     * Ordering uses only timeMillis, so entries with equal times compare as equal whatever their
     * launchCount or index, and sorting puts the smallest time first.
     */
    class TimeSortedEntry : Comparable<TimeSortedEntry> {
        var timeMillis: Long = 0
        var launchCount: Int = 0
        var index: Int = 0

        override fun compareTo(other: TimeSortedEntry): Int {
            return timeMillis.compareTo(other.timeMillis)
        }
    }

    companion object {
    }
}
