/*
 * Wraps an action host in a list-item view that binds action models through a presenter and passes
 * clicks on a model's own action view to a click handler. The host supplies the minimum width, the
 * full-width flag and the starting index, and index changes are pushed back to it. Clicks on
 * non-model data are reported as errors instead of being handled.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ActionItemView extends BaseActionView implements IndexedItem, ActionBinder {

    public static final Companion Companion = new Companion();

    public final int viewType;
    public final ActionHost host;
    public final ActionPresenter presenter;
    public final ActionInfo itemInfo;
    public final ClickHandler clickHandler;
    public int index;

    public ActionItemView(ActionHost host, ActionPresenter presenter, int mode, int viewType, ActionInfo itemInfo, ClickHandler clickHandler) {
        super(4, mode, viewType, host.getMinWidth(), host.isFullWidth());
        this.host = host;
        this.presenter = presenter;
        this.itemInfo = itemInfo;
        this.clickHandler = clickHandler;
        this.viewType = 5;
        this.index = host.getIndex();
        // A host that is itself an ActionItemView is refused, so wrappers never nest.
        if (!(!(host instanceof ActionItemView))) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void handleClick(ActionHandler handler, ActionData data, View where) {
        // Only a click on the model's own action view goes to the click handler; a model clicked
        // elsewhere falls through to the base handling below.
        if (data instanceof ActionModel) {
            ActionModel e = (ActionModel) data;
            if (Intrinsics.areEqual(where, e.actionView)) {
                clickHandler.handle(bridge, handler, this, e.actionView);
                return;
            }
        } else {
            // Non-model data is reported and then dropped, so the base class never sees it.
            DelayKt.reportThrowable(new ClassCastException("Vh at AP:" + data.getTag() + "|LP:" + data.getKind() + " should be NPVh but is " + data));
            return;
        }
        super.handleClick(handler, data, where);
    }

    @Override
    public final boolean canHandleAction(int action) {
        // Only action 16 is accepted, and only when the presenter also agrees for this item's
        // info.
        return action == 16 && presenter.canHandleAction(itemInfo);
    }

    @Override
    public final void bind(ActionData data) {
        if (!(data instanceof ActionModel)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The base bind runs before the presenter bind.
        super.bind(data);
        presenter.bind(bridge, (ActionModel) data, true);
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final void setIndex(int index) {
        // The host is updated first so that it and this view keep the same index.
        host.setIndex(index);
        this.index = index;
    }

    @Override
    public final ActionHost getHost() {
        return host;
    }

    public static final class Companion {
    }
}
