/*
 * A RecyclerView ListAdapter whose diffing defers to the items and whose view types are layout
 * resource ids. submitList sorts a copy of the incoming list by the items' compareTo before
 * ListAdapter diffs it. getItemViewType returns each item's layout id, and the final
 * onCreateViewHolder inflates that layout and hands the view to the subclass's factory. Binding
 * passes the item at a position to its holder's bind.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of items, each shown with the layout it names and kept in the items' own order. A new
 * list is compared with the shown one through the items' isSameItem and isSameContent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ItemAdapter extends ListAdapter<ItemAdapter.AdapterItem, ItemAdapter.ViewHolder> {
    /** The class of the items this adapter shows. */
    public final Class<? extends AdapterItem> itemClass;

    public ItemAdapter(Class<? extends AdapterItem> itemClass) {
        // The diff callback asks the old item about the new one. isSameItem decides identity and
        // moves, and isSameContent decides whether a kept row must be rebound.
        super(new DiffUtil.ItemCallback<AdapterItem>() {
            @Override
            public boolean areItemsTheSame(AdapterItem oldItem, AdapterItem newItem) {
                return oldItem.isSameItem(newItem);
            }

            @Override
            public boolean areContentsTheSame(AdapterItem oldItem, AdapterItem newItem) {
                return oldItem.isSameContent(newItem);
            }
        });
        this.itemClass = itemClass;
    }

    /** Makes the holder for a view inflated from the layout viewType. */
    public abstract ViewHolder onCreateViewHolder(View view, int viewType);

    /** Shows the items sorted in their own order. */
    @Override
    public void submitList(List<AdapterItem> items) {
        // Sorting a copy leaves the caller's list untouched, and ListAdapter diffs the copy
        // against what is shown.
        List<AdapterItem> sorted = new ArrayList<>(items);
        // List.sort is stable, so items whose compareTo returns 0 keep the order in which they
        // were submitted.
        sorted.sort((a, b) -> a.compareTo(b));
        super.submitList(sorted);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the layout id is the view type, rows that share a layout share recycled holders,
        // and onCreateViewHolder can inflate the viewType directly.
        return getItem(position).getLayoutRes();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the view's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** Lets the listener hear taps on the holder's view. */
    public void attachListener(ViewHolder holder, View view, View.OnClickListener listener) {
        // Sets the listener on the given view and replaces any click listener it had before.
        view.setOnClickListener(listener);
    }

    /** An item of the list: it names its layout and sorts against the other items. */
    public interface AdapterItem extends Comparable {
        /** Whether the other item stands for the same thing, perhaps with other content. */
        boolean isSameItem(Object other);

        /** Whether the other item shows the same content. */
        boolean isSameContent(Object other);

        int getLayoutRes();
    }

    /** Shows one item of type T. */
    public abstract static class ViewHolder<T extends AdapterItem> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind with the item at the holder's position. A reused holder may have
         * shown a different item before.
         */
        public abstract void bind(AdapterItem item);
    }
}
