/*
 * Pairs the RecyclerView of month pages with the month it shows. currentMonth is the only field
 * that can be reassigned after construction.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A date picker's month pager: the list of month pages and the month it now shows. */
public final class MonthCalendar {
    public final RecyclerView recyclerView;
    public Month currentMonth;

    public MonthCalendar(RecyclerView recyclerView, Month currentMonth) {
        this.recyclerView = recyclerView;
        this.currentMonth = currentMonth;
    }
}
