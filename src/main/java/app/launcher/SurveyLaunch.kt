/*
 * A suspending function that holds a score and a UsageSummarizer. Invoking it only writes an info
 * line with the score to AppLog.logger.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

/** What the survey runs once its message is shown: it records the week's score in the app's log. */
class SurveyLaunch(
    val score: Long,
    val callback: UsageSummarizer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.logger.info("Phone overuse survey shown, last week's use in days=$score")
    }
}
