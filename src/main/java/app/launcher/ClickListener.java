/*
 * A tap on one wallpaper holder looks up that holder's current item in the adapter's list and asks
 * the adapter's activity to expand it from the thumbnail.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a wallpaper tile: expands that wallpaper over the gallery. */
public final class ClickListener implements View.OnClickListener {
    public final WallpaperCollectionAdapter adapter;
    public final WallpaperCollectionAdapter.WallpaperViewHolder holder;

    public ClickListener(WallpaperCollectionAdapter adapter, WallpaperCollectionAdapter.WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder no longer maps to an item, for example while it is being
        // removed, so the tap is dropped rather than indexing the list.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        WallpaperCollectionAdapter.WallpaperItem item =
                (WallpaperCollectionAdapter.WallpaperItem) adapter.getCurrentList().get(position);
        adapter.activity.showWallpaperDetails(holder.thumbnail, item.wallpaper);
    }
}
