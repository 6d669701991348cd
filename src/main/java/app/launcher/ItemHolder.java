/*
 * Base holder for list rows; it keeps its view's context for the binders to use.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view of one list row, which a BaseBinder fills in. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public ItemHolder(View itemView) {
        super(itemView);
        // Taken from the item view, so it is the context the row's view was created with.
        this.context = itemView.getContext();
    }
}
