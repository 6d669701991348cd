/*
 * Click callback that forwards the clicked view to the host list's click listener, tagged with the
 * FEATURE_PREVIEW purchase result, and returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class FeaturePreviewAction extends FunctionBase implements Function1 {
    public final ListItems host;

    public FeaturePreviewAction(ListItems host) {
        super(1);
        this.host = host;
    }


    @Override
    public final Object invoke(final Object p1) {
        host.clickListener.onClick(
                (View) p1, PurchaseResult.FEATURE_PREVIEW);
        return UnitValue.INSTANCE;
    }
}
