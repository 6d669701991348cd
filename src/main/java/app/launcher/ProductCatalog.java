package app.launcher;

/**
 * The Pro purchase as the app knows it. The billing stand-in answers unpaid, so the state stays
 * unpaid until a test sets a purchase.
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
}
