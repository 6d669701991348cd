/*
 * Finds the row's title and icon views once, at construction. When asked to, it routes the row's
 * taps and long presses to a listener with the item held. The handlers read item when the tap
 * happens, so the listener gets whatever item was last assigned.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row that shows an item: its icon and title (the framework's title and icon ids in the row's
 * view); taps and long presses go to the listener with the item.
 */
public class IconHolder extends ItemHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final ItemClickListener listener;
    public final ScreenLocation location;
    public LauncherItem<?> item;

    public IconHolder(View itemView) {
        // This constructor is not clickable, so the null listener is never called.
        this(null, itemView, null, false);
    }

    public IconHolder(ItemClickListener listener, View itemView, ScreenLocation location, boolean clickable) {
        super(itemView);
        this.titleView = itemView.findViewById(android.R.id.title);
        this.iconView = itemView.findViewById(android.R.id.icon);
        this.listener = listener;
        this.location = location;
        if (clickable) {
            itemView.setOnClickListener(v -> {
                if (item != null) {
                    listener.onItemClick(item, v);
                }
            });
            itemView.setOnLongClickListener(v -> {
                // Returning false before an item is set leaves the long press unconsumed, so other
                // handling can still take it.
                if (item == null) {
                    return false;
                }
                listener.onItemLongClick(item, v);
                return true;
            });
        }
    }
}
