/*
 * Converts the thumbnail's window position into the expanded view's parent coordinates by
 * subtracting the parent's window position from it.
 */
package app.launcher

import android.graphics.RectF
import android.view.View

/**
 * Bounds for growing [expanded] out of this view (a thumbnail) and shrinking it back, in the
 * coordinates of [expanded]'s parent: where the thumbnail sits (start), where [expanded] is laid
 * out (end), and the scale that makes [expanded]'s width the thumbnail's. [expanded] scales about
 * its top left corner.
 */
fun View.rect(expanded: View): Triple<RectF, RectF, Float> {
    val thumbAt = IntArray(2).also { getLocationInWindow(it) }
    val parentAt = IntArray(2).also { (expanded.parent as View).getLocationInWindow(it) }
    val left = (thumbAt[0] - parentAt[0]).toFloat()
    val top = (thumbAt[1] - parentAt[1]).toFloat()
    val start = RectF(left, top, left + width, top + height)
    // left, top, right and bottom are layout positions that ignore translation and scale, so end
    // stays right even mid-animation.
    val end = RectF(
        expanded.left.toFloat(), expanded.top.toFloat(), expanded.right.toFloat(), expanded.bottom.toFloat(),
    )
    // A 100 px thumbnail and a 400 px wide layout give 0.25; a zero-width layout gives 1 so
    // nothing is divided by zero.
    val scale = if (end.width() > 0f) start.width() / end.width() else 1f
    return Triple(start, end, scale)
}
