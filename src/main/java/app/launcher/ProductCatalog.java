/*
 * Gathers the Pro purchase operations behind one object. Resetting ignored purchases goes to
 * Subscriptions, opening the purchase screen goes to RepositoryType.handle, and restoring shows a
 * toast chosen by RepositoryType.isSupported, which asks Subscriptions whether it is paid. Entry
 * describes one offer for a settings row and carries the PurchaseResult placement that
 * ProUpgradeAction later hands to RepositoryType.handle.
 */
package app.launcher;

import android.content.Context;
import android.widget.Toast;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.R;

/**
 * The Pro purchase as the hidden commands reach it: the purchase part (RepositoryType) over the
 * store's paid state (Subscriptions), which stays unpaid until a test sets a purchase.
 */
public final class ProductCatalog {
    public final RepositoryType purchase;
    public final Subscriptions subscriptions;

    public ProductCatalog(RepositoryType purchase, Subscriptions subscriptions) {
        this.purchase = purchase;
        this.subscriptions = subscriptions;
    }

    /** Counts the purchases that the ignore commands set aside again. */
    public void resetPurchaseState() {
        // Delegates entirely to Subscriptions.resetIgnored; no state of this object changes.
        subscriptions.resetIgnored();
    }

    /** Opens the purchase screen for the result. */
    public void updatePurchaseState(Object purchase, PurchaseResult result) {
        // The parameter named purchase shadows the field, so this. is needed to reach the
        // RepositoryType.
        this.purchase.handle(purchase, result);
    }

    /** Asks the store again and says whether it holds a membership. */
    public void restorePurchases() {
        // The Context comes from Koin rather than from a caller, so this can run from a command
        // with no activity at hand.
        Context context = KoinJavaComponent.get(Context.class);
        // Only the message changes with the paid state: paid shows restore_membership_done, unpaid
        // shows restore_membership_none, both as a long toast.
        Toast.makeText(context, purchase.isSupported() ? R.string.restore_membership_done : R.string.restore_membership_none,
                Toast.LENGTH_LONG).show();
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
