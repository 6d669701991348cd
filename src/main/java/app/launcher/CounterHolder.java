/*
 * Looks up both text views once, at construction, and keeps them. setItem only records the Bridge,
 * so the texts are not refreshed here. Either view is null if the row's layout lacks that id.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * A row of a title and a subtitle of counts, for the item it shows (the framework's title and
 * summary ids in the row's view).
 */
public class CounterHolder extends ItemHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Null until setItem is called; replaced on each call.
     */
    public Bridge item;

    public CounterHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(android.R.id.title);
        this.subtitleView = itemView.findViewById(android.R.id.summary);
    }

    public void setItem(Bridge item) {
        this.item = item;
    }
}
