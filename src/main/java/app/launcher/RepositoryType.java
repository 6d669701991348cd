package app.launcher;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.R;

/** A service that the container hands to the parts that ask for it. */
public final class RepositoryType {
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
