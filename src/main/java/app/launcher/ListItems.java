/*
 * Holds the base type for list rows and a tap-listener hook for rows that lead to the purchase
 * screen.
 */
package app.launcher;

/** Rows of the app's lists. */
public final class ListItems {
    /** Told when a row that leads to the purchase screen is tapped, and from where. */
    public ClickListener clickListener = dralalio.launcher.purchase.PurchaseActivity.opener;

    public interface ClickListener {
        void onClick(android.view.View view, PurchaseResult source);
    }

    /** A row placed by its timestamp, then by its kind. */
    public abstract static class ListItem implements Comparable<ListItem> {
        /**
         * The primary sort key; kind only breaks ties.
         */
        public final long timestamp;
        public final int kind;

        public ListItem(long timestamp, int kind) {
            this.timestamp = timestamp;
            this.kind = kind;
        }

        @Override
        public int compareTo(ListItem other) {
            // Rows with earlier timestamps sort first, and rows with equal timestamps fall back to
            // kind, so (5, 2) comes before (5, 3). Long.compare avoids the overflow that
            // subtracting far-apart timestamps could cause.
            int byTime = Long.compare(timestamp, other.timestamp);
            return byTime != 0 ? byTime : Integer.compare(kind, other.kind);
        }

        /** Whether the row shows the same content as the other, of the same class. */
        public abstract boolean hasSameContent(ListItem other);

        /** Whether the other row stands for the same thing, perhaps with other content. */
        public abstract boolean isSameItem(Object other);

        /**
         * The layout this row is shown with.
         */
        public abstract int getLayoutRes();
    }
}
