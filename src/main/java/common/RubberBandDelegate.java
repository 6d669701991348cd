/*
 * Sits between a layout manager and a RubberBandLayout. scrollVerticallyBy first takes up any
 * existing stretch, then lets the manager scroll, then turns what the manager could not use into
 * stretch while a finger drags.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Scrolls a layout manager's content and, while a finger drags it past an end, stretches the
 * rubber band instead: the pull meets more resistance the further it goes. Scrolling back takes
 * up the stretch before the content moves again.
 */
public final class RubberBandDelegate {
    /** The share of the pull that stretches the band when nothing is stretched yet. */
    private static final float PULL = 0.5f;

    public final RubberBandLayout rubberBand;

    public RubberBandDelegate(RubberBandLayout rubberBand) {
        this.rubberBand = rubberBand;
    }

    /** The layout manager's own scrolling, which the delegate wraps. */
    public interface Callbacks {
        int baseScrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);
    }

    /** Scrolls by dy (positive: toward the end) and returns how much of it was used. */
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state, Callbacks callbacks) {
        float stretch = rubberBand.getStretch();
        int used = 0;
        // The band is pulled down (stretch > 0) by scrolling toward the start (dy < 0), so a dy of
        // the stretch's sign takes the stretch up first.
        if (stretch != 0f && Math.signum(stretch) == Math.signum(dy)) {
            // At most the whole stretch, rounded up, is taken up: a stretch of 4.5 and a dy of 10
            // take 5, leaving -0.5, which the next line snaps to 0.
            int takenUp = (int) Math.signum(dy) * Math.min(Math.abs(dy), (int) Math.ceil(Math.abs(stretch)));
            float left = stretch - takenUp;
            rubberBand.stretchTo(Math.signum(left) == Math.signum(stretch) ? left : 0f);
            used = takenUp;
            dy -= takenUp;
            // Stretch still left means the whole dy went into it: a stretch of 30 and a dy of 10
            // leave 20 and return 10 without scrolling.
            if (rubberBand.getStretch() != 0f) {
                return used;
            }
        }
        int scrolled = callbacks.baseScrollVerticallyBy(dy, recycler, state);
        int rest = dy - scrolled;
        // With nothing left over, or without a drag, only what actually moved is returned, so the
        // manager sees the unused part.
        if (rest == 0 || !rubberBand.isDragging()) {
            return used + scrolled;
        }
        float now = rubberBand.getStretch();
        // The height is at least 1, so an unmeasured layout never divides by zero.
        int height = Math.max(rubberBand.getHeight(), 1);
        // Resistance falls from 0.5 at rest to 0 at a stretch of the full height: with a height of
        // 1000, a rest of -40 adds 20 from 0 but only 10 from 500.
        float resistance = PULL * Math.max(0f, 1f - Math.abs(now) / height);
        rubberBand.stretchTo(now - rest * resistance);
        // Reports all of the original dy as used.
        return used + scrolled + rest;
    }

    /** Lets go of the stretch at once and jumps the grid to the position. */
    public void scrollToPosition(int position) {
        rubberBand.stretchTo(0f);
        // Only direct children are searched, and only those run by a LinearLayoutManager are
        // moved.
        for (int i = 0; i < rubberBand.getChildCount(); i++) {
            View child = rubberBand.getChildAt(i);
            if (child instanceof RecyclerView
                    && ((RecyclerView) child).getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) ((RecyclerView) child).getLayoutManager())
                        .scrollToPositionWithOffset(position, LinearLayoutManager.INVALID_OFFSET);
            }
        }
    }
}
