package app.launcher

/** A section's preview row: its text, cut after maxLines. */
class PreviewItem(val text: CharSequence, val maxLines: Int)
