/*
 * invoke sets the host's label to text and its message to a plural string. threshold both picks
 * the plural form (through toInt) and fills in the number.
 */
package app.launcher

import dralalio.launcher.R

/** The phone-overuse survey's message: its title and the last week's use in whole days. */
class SurveyMessage(
    val text: String,
    val aCallback: UsageSummarizer,
    val threshold: Long,
) : (MessageHost) -> Unit {
    override fun invoke(host: MessageHost) {
        host.setLabel(text)
        host.setMessage(host.context.resources.getQuantityString(
            R.plurals.survey_phone_overuse_last_week, threshold.toInt(), threshold))
    }
}
