/*
 * Lays wallpapers out in a grid whose column count comes from a resource integer. Programmatic and
 * vertical scrolling go through a RubberBandDelegate wrapped around the given RubberBandLayout.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.RubberBandDelegate;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager
        implements RubberBandDelegate.Callbacks {
    public final RubberBandDelegate rubberBandDelegate;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBand) {
        super(context, context.getResources().getInteger(R.integer.wallpaper_collection_columns));
        rubberBandDelegate = new RubberBandDelegate(rubberBand);
    }

    @Override
    public final void scrollToPosition(int position) {
        rubberBandDelegate.scrollToPosition(position);
    }

    @Override
    public final int baseScrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs the grid's own scrolling through super. The delegate gets this object as its
        // Callbacks, and routing this call to scrollVerticallyBy instead would loop back into the
        // delegate.
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return rubberBandDelegate.scrollVerticallyBy(dy, recycler, state, this);
    }
}
