package app.launcher

import kotlin.collections.Map

/** List helpers. */
object ListUtils {
    /** The pairs as a map, in their order; a later pair wins over an earlier one with its key. */
    fun <K, V> toResult(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
