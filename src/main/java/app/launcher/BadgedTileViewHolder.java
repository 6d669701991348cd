/*
 * View holder for a launcher-screen tile whose layout carries a badge; it inflates
 * home_tile_badged without attaching it to the RecyclerView and keeps the badge ImageView for
 * later binding.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class BadgedTileViewHolder extends IconHolder {
   public final ImageView badgeView;

   public BadgedTileViewHolder(ItemClickListener listener, RecyclerView parent) {
      super(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_badged, parent, false), ScreenLocation.LAUNCHER_SCREEN, true);
      this.badgeView = (ImageView) this.itemView.findViewById(R.id.badge);
   }
}
