/*
 * Base of a screen's sheets. The constructor inflates the layout, makes a ResourceHelper for the
 * activity, and wires a PlanToggle to the BillingManager found in the activity's container scope.
 * The toggle is given show itself, so each toggle redraws the whole sheet: bindContent first, then
 * bindFooter.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * A sheet of a screen: its view, made from the layout when the sheet is built, its remote
 * settings, and the toggle that shows it again. show() fills it: its content, then its footer.
 */
public abstract class BaseSheet {
    public final ActivityHost host;
    public final FragmentArgs remoteConfig;
    public final Context context;
    public final View rootView;
    public final ResourceHelper resourceHelper;
    public final PlanToggle planToggle;

    protected BaseSheet(ActivityHost host, FragmentArgs remoteConfig, int layoutRes) {
        this.host = host;
        this.remoteConfig = remoteConfig;
        this.context = host.activity;
        this.rootView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        this.resourceHelper = new ResourceHelper(host.activity);
        // The lookup passes no qualifier and no parameters, taking the BillingManager bound to its
        // type key.
        BillingManager eventLogger = (BillingManager) ColorUtils.getScope(host.activity)
                .get(null, TypeKeys.keyOf(BillingManager.class), null);
        // this::show captures the sheet before a subclass constructor has run. The toggle must not
        // call it until construction ends, or the abstract bind methods would see unset fields.
        this.planToggle = new PlanToggle(eventLogger, this::show);
    }

    public abstract void bindContent();

    public abstract void bindFooter();

    public abstract TextView getActionButton();

    public void show() {
        bindContent();
        bindFooter();
    }
}
