/*
 * Finds the android.R.id.summary child once in the constructor and keeps it. summaryView is null
 * when the row's layout has no such view.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

/** A row of the notification summary that shows one text (the framework's summary id). */
public class SummaryHolder extends ItemHolder {
    public final TextView summaryView;

    public SummaryHolder(View itemView) {
        super(itemView);
        this.summaryView = itemView.findViewById(android.R.id.summary);
    }
}
