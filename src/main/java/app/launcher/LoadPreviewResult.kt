package app.launcher

/** A section's entries as loaded, and how many there are. */
class LoadPreviewResult(val entries: Int, val items: List<BaseBinder>)
