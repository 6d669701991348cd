/*
 * compareTo casts both this item and the other to BaseBinder and orders them by their type values,
 * so every implementer and every compared object must be a BaseBinder.
 */
package app.launcher

import android.view.View

/**
 * A list row that sorts among the others of its list by view type, takes its own number of grid
 * columns and handles its clicks.
 */
interface SortableItem : Comparable<Any> {
    val spanConfig: ItemSpanConfig

    fun onClick(actionHandler: ActionHandler, holder: ItemHolder, view: View)

    override fun compareTo(other: Any): Int = (this as BaseBinder).type.compareTo((other as BaseBinder).type)
}
