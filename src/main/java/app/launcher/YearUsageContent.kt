/*
 * A dialog content that, when invoked, sets the given title, then the duration as
 * DurationFormatter writes it with the host's resources.
 */
package app.launcher

/** The year's phone-use card: its title line and the year's use, written out in hours and minutes. */
class YearUsageContent(
    val line1: String,
    val summarizer: UsageSummarizer,
    val duration: Long,
) : (MessageHost) -> Unit {
    override fun invoke(host: MessageHost) {
        host.setLabel(line1)
        host.setMessage(DurationFormatter.format(duration, host.context.resources, false, false))
    }
}
