/*
 * Base of the purchase-result pages. The constructor inflates the page's layout with the host
 * activity as context, then looks up the title, detail and two button views in it. A subclass's
 * showPurchaseResult therefore only fills views that already exist, and every view field is fixed
 * once the constructor returns.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A result page of a screen: a title, a detail text and two buttons, all hidden until
 * showPurchaseResult() fills them. Its view is made from the layout when the page is built.
 */
public abstract class BaseFragment {
    public final ActivityHost activityHost;
    public final FragmentArgs args;
    public final Context hostContext;
    public final View rootView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView retryButton;
    public final TextView contactButton;

    /**
     * The arguments after args may be left out: each set bit of defaults, from bit 2 on, marks
     * one. Left out, the layout is purchase_failed; the other four are not used by these pages.
     */
    protected BaseFragment(ActivityHost activityHost, FragmentArgs args, int layoutRes, int extraRes,
            Object extra1, Object extra2, boolean extraFlag, int defaults) {
        this.activityHost = activityHost;
        this.args = args;
        this.hostContext = activityHost.activity;
        // Bit 2 (value 4) set means the layout argument was left out: defaults 4 or 5 inflate
        // purchase_failed, while defaults 0 inflates layoutRes. With no parent given, the root's
        // own layout parameters wait until the view is attached by whoever shows it.
        this.rootView = LayoutInflater.from(hostContext)
                .inflate((defaults & 4) != 0 ? R.layout.purchase_failed : layoutRes, null, false);
        // findViewById gives null when the chosen layout lacks that id, so every layout used here
        // must contain all four views.
        this.titleView = rootView.findViewById(R.id.title_view);
        this.detailView = rootView.findViewById(R.id.detail_view);
        this.retryButton = rootView.findViewById(R.id.retry_button);
        this.contactButton = rootView.findViewById(R.id.contact_button);
    }

    public abstract void showPurchaseResult();
}
