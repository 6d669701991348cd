/*
 * Queries host.token for usage over the seven days ending now, then passes the total, rounded by
 * UsageTotal.roundToDay, both to a SurveyMessage run through ContextRunner and to a SurveyLaunch
 * started on host.repository.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.launch
import java.util.Calendar

class PhoneOveruseSurvey(private val host: UsageSummarizer) {

    suspend fun createPhoneOveruseSurvey() {
        val today = Calendar.getInstance()
        val end = today.timeInMillis
        // end must be read before this add, because add moves the same Calendar back seven days in
        // place.
        today.add(Calendar.DAY_OF_YEAR, -7)
        val start = today.timeInMillis
        val range = TimeWindow(start, end)

        val result = host.token.query(range)

        val score = result.millis
        val title = host.context.getString(R.string.survey_phone_overuse_whats_this)

        ContextRunner.runWithContext(host.contextProvider, target = SurveyMessage(
                text = title,
                aCallback = host,
                threshold = UsageTotal.roundToDay(score)))

        host.repository.launch(block = SurveyLaunch(
                score = UsageTotal.roundToDay(score),
                callback = host))
    }
}
