/*
 * Builds the upgrade entry from string resources. lookup fetches the Context from the Koin
 * container on each call, always uses one fixed title, and stores the placement in the entry
 * unchanged.
 */
package app.launcher;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.R;

/** A service that the container hands to the parts that ask for it: the upgrade offers. */
public final class ActionInfo {
    /** The upgrade entry for a placement; short gives the one-line summary. */
    public ProductCatalog.Entry lookup(boolean isShort, PurchaseResult placement) {
        Context context = KoinJavaComponent.get(Context.class);
        return new ProductCatalog.Entry(context.getString(R.string.pro_upgrade_title),
                context.getString(isShort ? R.string.pro_upgrade_summary_short : R.string.pro_upgrade_summary), placement);
    }
}
