/*
 * Gathers list binders in insertion order and hands out snapshots of them.
 */
package app.launcher

/** Collects a list's entries in order. */
class ItemBuilder(capacity: Int) {
    private val items = ArrayList<BaseBinder>(capacity)

    val entries: Int get() = items.size

    fun add(item: BaseBinder) {
        items.add(item)
    }

    /**
     * Returns a copy, so later adds do not change lists that were already built.
     */
    fun build(): List<BaseBinder> = items.toList()
}
