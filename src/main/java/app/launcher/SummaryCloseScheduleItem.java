/*
 * Shows the localized close-and-schedule summary text in a SummaryHolder, sorts through the shared
 * SortableItem default, and hands each tap to the listener given at construction.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import dralalio.launcher.R;

public final class SummaryCloseScheduleItem extends BaseBinder implements SortableItem {
    public final String summaryText;
    public final Function1<View, Unit> clickListener;
    public final SpanConfig spanConfig = new SpanConfig(2);

    /**
     * The listener is stored as a Function1 over View, so onClick can invoke it with the tapped
     * view.
     */
    public SummaryCloseScheduleItem(AppContext context, NotificationSummary.CloseAndScheduleListener clickListener) {
        super(30);
        this.summaryText = context.getString(R.string.notification_summary_close_and_schedule);
        this.clickListener = clickListener;
    }

    @Override
    public final ItemSpanConfig getSpanConfig() {
        return this.spanConfig;
    }

    @Override
    public final void bind(ItemHolder holder) {
        // Only a SummaryHolder can be bound; any other holder type throws before the text is set.
        if (!(holder instanceof SummaryHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        SummaryHolder summaryHolder = (SummaryHolder) holder;
        summaryHolder.summaryView.setText(this.summaryText);
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a BaseBinder, or the cast throws ClassCastException.
        return SortableItem.DefaultImpls.compareTo(this, (BaseBinder) other);
    }

    @Override
    public final void onClick(ActionHandler actionHandler, ItemHolder holder, View view) {
        // The action handler and holder are ignored; only the view reaches the listener.
        this.clickListener.invoke(view);
    }
}
