/*
 * Keeps a month picker's current month and its toggle button label in step with scrolling of the
 * month list. On each scroll it takes the first visible item when dx is negative and the last
 * visible item otherwise. It adds that item's position, in months, to the adapter's start month,
 * stores the result in the picker and writes the month and year as the button text. When scrolling
 * stops, it reads the label aloud for accessibility.
 */
package app.launcher;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final MonthCalendar calendar;
    public final MonthRange adapter;
    public final MaterialButton toggleButton;

    public MonthScrollListener(MonthCalendar calendar, MonthRange adapter, MaterialButton toggleButton) {
        this.calendar = calendar;
        this.adapter = adapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the label is announced once, when a scroll
        // settles, not on every scrolled frame.
        if (newState == 0) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        // A negative dx moves toward lower positions, which are earlier months, so the first
        // visible item is the month coming into view; with dx zero or positive the last visible
        // item is used.
        if (dx < 0) {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        }
        MonthCalendar picker = this.calendar;
        Calendar calendarCopyOf = CalendarUtils.copyOf(this.adapter.start.month);
        // A January start offset by position 3 gives April.
        // Calendar.add rolls the year past December.
        calendarCopyOf.add(Calendar.MONTH, position);
        picker.currentMonth = new Month(calendarCopyOf);
        // MaterialButton is a TextView subclass, so setText below changes the button's visible
        // label.
        TextView textView = this.toggleButton;
        Calendar calendarCopyOf2 = CalendarUtils.copyOf(this.adapter.start.month);
        calendarCopyOf2.add(Calendar.MONTH, position);
        // DAY_OF_MONTH 1 pins the label's date to the first of the month.
        calendarCopyOf2.set(Calendar.DAY_OF_MONTH, 1);
        Calendar calendar = CalendarUtils.copyOf(calendarCopyOf2);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.YEAR);
        calendar.getMaximum(Calendar.DAY_OF_WEEK);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.getTimeInMillis();
        // These flags give month and year only, such as "April 2024".
        textView.setText(DateUtils.formatDateTime(null, calendar.getTimeInMillis(),
                DateUtils.FORMAT_UTC | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR));
    }
}
