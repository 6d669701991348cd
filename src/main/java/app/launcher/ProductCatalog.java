package app.launcher;

/** The offers of the app's upgrade. */
public final class ProductCatalog {
    /** One offer as a settings entry shows it, for the placement it is shown in. */
    public static final class Entry {
        public final String title;
        public final String summary;
        public final PurchaseResult placement;

        public Entry(String title, String summary, PurchaseResult placement) {
            this.title = title;
            this.summary = summary;
            this.placement = placement;
        }
    }
}
