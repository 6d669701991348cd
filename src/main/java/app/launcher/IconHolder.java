package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list entry that shows an item; taps and long presses go to the listener with the item. */
public class IconHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;
    public final ScreenLocation location;
    public LauncherItem<?> item;

    public IconHolder(ItemClickListener listener, View itemView, ScreenLocation location, boolean clickable) {
        super(itemView);
        this.listener = listener;
        this.location = location;
        if (clickable) {
            itemView.setOnClickListener(v -> {
                if (item != null) {
                    listener.onItemClick(item, v);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (item == null) {
                    return false;
                }
                listener.onItemLongClick(item, v);
                return true;
            });
        }
    }
}
