package app.launcher;

/**
 * The Pro purchase as the app knows it, and the offers of the upgrade. The billing stand-in
 * answers unpaid, so the state stays unpaid until a test sets a purchase.
 */
public final class ProductCatalog {
    public final BillingManager billing;
    public boolean purchased;
    public PurchaseResult lastResult;

    public ProductCatalog(BillingManager billing) {
        this.billing = billing;
    }

    public void resetPurchaseState() {
        purchased = false;
    }

    public void updatePurchaseState(Object purchase, PurchaseResult result) {
        lastResult = result;
        purchased = billing.isPurchased();
    }

    public void restorePurchases() {
        purchased = billing.isPurchased();
    }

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
