/*
 * Shows a collection of wallpapers in a list. Each WallpaperInfo is wrapped in a WallpaperItem,
 * and a WallpaperViewHolder loads the item's thumbnail image and shows its name. Items count as
 * the same, and as unchanged, when their WallpaperInfo objects are equal, and they sort by
 * wallpaper name. Each holder created here gets a ClickListener built from this adapter and that
 * holder.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import coil.ImageLoader;
import coil.target.ImageViewTarget;

public final class WallpaperCollectionAdapter extends ItemAdapter {
    public final WallpaperCollectionActivity activity;


    public WallpaperCollectionAdapter(WallpaperCollectionActivity activity) {
        super(WallpaperItem.class);
        this.activity = activity;
    }

    @Override
    public final ItemAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        WallpaperViewHolder holder = new WallpaperViewHolder(view);
        // The ClickListener gets both this adapter and the new holder, and attachListener gets the
        // holder and its root view.
        attachListener(holder, view, new ClickListener(this, holder));
        return holder;
    }

    public static final class WallpaperItem implements ItemAdapter.AdapterItem {
        public final WallpaperInfo wallpaper;

        public WallpaperItem(WallpaperInfo wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public final boolean isSameItem(Object other) {
            // The cast requires other to be a WallpaperItem; any other type throws
            // ClassCastException.
            WallpaperItem otherItem = (WallpaperItem) other;
            // Both this check and isSameContent use WallpaperInfo equality, so changed info makes
            // a different item rather than an item with updated content.
            return Intrinsics.areEqual(this.wallpaper, otherItem.wallpaper);
        }

        @Override
        public final boolean isSameContent(Object other) {
            WallpaperItem otherItem = (WallpaperItem) other;
            return Intrinsics.areEqual(this.wallpaper, otherItem.wallpaper);
        }

        @Override
        public final int getLayoutRes() {
            return R.layout.wallpaper_collection_tile;
        }

        @Override
        public final int compareTo(Object other) {
            WallpaperItem otherItem = (WallpaperItem) other;
            // Orders items by comparing their wallpaper names, so the list is sorted by name.
            return this.wallpaper.name.compareTo(otherItem.wallpaper.name);
        }
    }

    public static final class WallpaperViewHolder extends ItemAdapter.ViewHolder<WallpaperItem> {
        public final ImageLoaderHandle imageLoader;
        public final ImageView thumbnail;
        public final TextView nameView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            this.imageLoader = ResultKt.imageLoader();
            // Both views are looked up once per holder and reused on every bind.
            this.thumbnail = (ImageView) itemView.findViewById(R.id.wallpaper_thumbnail);
            this.nameView = (TextView) itemView.findViewById(R.id.wallpaper_name);
        }

        @Override
        public final void bind(ItemAdapter.AdapterItem item) {
            WallpaperInfo wallpaper = ((WallpaperItem) item).wallpaper;
            ImageView imageView = this.thumbnail;
            // The thumbnail address is a fixed base address followed by wallpaper.thumb.
            String thumbUrl = Strings.builder("https://wallpapers.example/").append(wallpaper.thumb).toString();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            RequestOptions.Builder builder = new RequestOptions.Builder(imageView.getContext());
            builder.data = thumbUrl;
            ImageViewTarget target = new ImageViewTarget(imageView);
            builder.listener = null;
            builder.placeholder = null;
            builder.flags = 0;
            builder.crossfade = Boolean.FALSE;
            // While the image loads, the view shows the box_background_secondary drawable.
            // Crossfade is off, and the transition factory is built with 100 and 2.
            builder.placeholderRes = R.drawable.box_background_secondary;
            builder.transformation = null;
            builder.transition = new Transition.Factory(100, 2);
            builder.target = target;
            String thumbKey = wallpaper.thumb;
            // When thumb is null, no memory key is made and both cache fields stay null. Otherwise
            // both come from thumb, so two wallpapers with the same thumb share one cached image.
            CacheKey.Key cacheKey = thumbKey != null ? new CacheKey.Key(thumbKey) : null;
            builder.memoryKey = cacheKey;
            builder.cacheKeyValue = thumbKey;
            // The load callback is given this holder.
            builder.callback = new LoadCallback(this);
            // Coil's enqueue loads the image in the background, so the name below is set right
            // away, before the image arrives.
            imageLoader.enqueue(builder.build());
            nameView.setText(wallpaper.name);
        }
    }
}
