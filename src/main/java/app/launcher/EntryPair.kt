package app.launcher

/** A key and its value: Kotlin's pair. */
typealias EntryPair<A, B> = Pair<A, B>
