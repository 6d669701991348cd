/*
 * Gathers the purchase checks in one place. isSupported reads the paid flag from the Subscriptions
 * held by Koin, handle starts PurchaseActivity from the Context held by Koin, and formatPrice
 * picks a plural string for a trial length.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.R;
import dralalio.launcher.purchase.PurchaseActivity;

/** The purchase part: whether Pro is paid, the purchase screen, and the texts of free trials. */
public final class RepositoryType {
    /** Whether the pro features are unlocked: the store holds a paid purchase (Subscriptions). */
    public boolean isSupported() {
        // Subscriptions is looked up on each call, so a change in the paid state shows at once.
        return KoinJavaComponent.<Subscriptions>get(Subscriptions.class).isPaid();
    }

    /** Opens the purchase screen, which shows the plans, the failure page, or closes once paid. */
    public void handle(Object source, PurchaseResult result) {
        Context context = KoinJavaComponent.get(Context.class);
        // The Context from Koin need not be an activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(PurchaseActivity.intent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The text of a free trial of so many days: a plan's title ("Try 7 days free"), or without
     * that call to action when omitSuffix is set ("7 days free"); null for no trial.
     */
    public String formatPrice(int trialDays, boolean omitSuffix) {
        // Zero or negative days mean no trial, so null is returned before any resource is read.
        if (trialDays <= 0) {
            return null;
        }
        Context context = KoinJavaComponent.get(Context.class);
        // trialDays is passed twice, once to choose the plural form and once as the format
        // argument; e.g. 7 with omitSuffix false formats purchase_trial_title with 7.
        return context.getResources().getQuantityString(
                omitSuffix ? R.plurals.purchase_trial_days : R.plurals.purchase_trial_title, trialDays, trialDays);
    }
}
