package app.launcher;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.R;

/** A service that the container hands to the parts that ask for it. */
public final class RepositoryType {
    /** Set only by a purchase: nothing here is bought until then. */
    public boolean purchased;

    /** Whether the pro features are unlocked. */
    public boolean isSupported() {
        return purchased;
    }

    /** The last purchase result handed over; the purchase part shows it. */
    public PurchaseResult lastResult;

    /** Seam: the purchase part opens its screen for the result. */
    public void handle(Object source, PurchaseResult result) {
        lastResult = result;
    }

    /**
     * The text of a free trial of so many days: a plan's title ("Try 7 days free"), or without
     * that call to action when omitSuffix is set ("7 days free"); null for no trial.
     */
    public String formatPrice(int trialDays, boolean omitSuffix) {
        if (trialDays <= 0) {
            return null;
        }
        Context context = KoinJavaComponent.get(Context.class);
        return context.getResources().getQuantityString(
                omitSuffix ? R.plurals.purchase_trial_days : R.plurals.purchase_trial_title, trialDays, trialDays);
    }
}
